package com.elrelin.ledsms.util

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The app's entry to Glide; the Application registers the loader for cloud storage references.
 */
object GlideApp {
    /**
     * Plain Glide.with. The registration made in Application.onCreate applies to these requests.
     */
    fun with(context: Context): RequestManager = Glide.with(context)
}
