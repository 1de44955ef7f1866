package com.lanbenix.ratemodule

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Sets the loaded drawable as the start icon, replacing any other compound drawables with null.
 */
fun AppCompatTextView.loadStartDrawable(context: Context, resId: Int) {
    Glide.with(context).load(resId).into(object : CustomTarget<Drawable?>() {
        // Nothing is cleared here, so the last drawable stays on the view after the request is
        // cleared.
        override fun onLoadCleared(placeholder: Drawable?) {}
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
            this@loadStartDrawable.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
        }
    })
}

/**
 * Same as loadStartDrawable but puts the icon above the text.
 */
fun AppCompatTextView.loadTopDrawable(context: Context, resId: Int) {
    Glide.with(context).load(resId).into(object : CustomTarget<Drawable?>() {
        override fun onLoadCleared(placeholder: Drawable?) {}
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
            this@loadTopDrawable.setCompoundDrawablesWithIntrinsicBounds(null, resource, null, null)
        }
    })
}
