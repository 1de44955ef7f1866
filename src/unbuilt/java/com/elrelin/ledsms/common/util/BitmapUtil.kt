package com.elrelin.ledsms.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrelin.ledsms.util.GlideApp

/**
 * Scales the load to point.x by point.y and blurs it with radius before calling onFinish.
 */
inline fun blurBitmap(
    context: Context,
    radius: Int,
    resources: Any,
    point: Point,
    crossinline onFinish: ((Bitmap?) -> Unit)
) {
    GlideApp
        .with(context)
        .asBitmap()
        .apply(RequestOptions.bitmapTransform(BlurTransformation(radius)))
        .load(resources)
        .override(point.x, point.y)
        .into(object : CustomTarget<Bitmap>() {

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                onFinish.invoke(resource)
            }

            // onFinish also gets null here, so callers must accept null and stop using any bitmap
            // passed earlier.
            override fun onLoadCleared(placeholder: Drawable?) {
                onFinish.invoke(null)
            }
        })

}
