package com.elrelin.ledsms.common.util

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest

class BlurTransformation(private val radius: Int) : BitmapTransformation() {
    companion object {
        private val ID = "com.bumptech.glide.transformations.BlurTransformation"
        private val ID_BYTES = ID.toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * equals, hashCode and the disk cache key all depend only on radius. Instances with the same
     * radius share Glide cache entries, so these three must change together.
     */
    override fun equals(other: Any?): Boolean {
        if (other is BlurTransformation) {
            return radius == other.radius
        }
        return false
    }

    override fun hashCode(): Int {
        return Util.hashCode(ID.hashCode(), Util.hashCode(radius))
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Radius as 4 big-endian bytes, for example 25 becomes 00 00 00 19.
        val radiusData = ByteBuffer.allocate(4).putInt(radius).array()
        messageDigest.update(radiusData)
    }

    override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
    ): Bitmap {
        // outWidth and outHeight are unused. If fastBlur throws or returns null, the unblurred
        // input is returned.
        return try {
            BlurUtil.fastBlur(toTransform, 1f, radius)!!
        } catch (e: Exception) {
            toTransform
        }
    }
}
