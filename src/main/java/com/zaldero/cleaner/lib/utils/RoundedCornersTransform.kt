package com.zaldero.cleaner.lib.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Glide transformation that rounds an image's corners by [radiusDp] dp. */
class RoundedCornersTransform(radiusDp: Int) : BitmapTransformation() {

    private val radiusPx = DimensionUtils.dpToPx(radiusDp.toFloat())

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, radiusPx)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + radiusPx).toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is RoundedCornersTransform && other.radiusPx == radiusPx

    override fun hashCode(): Int = ID.hashCode() * 31 + radiusPx

    private companion object {
        const val ID = "com.zaldero.cleaner.lib.utils.RoundedCornersTransform"
    }
}
