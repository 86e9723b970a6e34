package com.zaldero.cleaner.lib.utils

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/** App icons as bitmaps, for list rows and notification views. */
object ThumbnailLoader {

    private val placeholderBitmap: Bitmap by lazy { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) }

    /** The one empty bitmap that stands for a missing icon. */
    @JvmStatic
    fun placeholder(): Bitmap = placeholderBitmap

    /** The icon of the app [packageName]; null when it is not installed. */
    @JvmStatic
    fun loadAppIcon(pm: PackageManager, packageName: String): Bitmap? = try {
        toBitmap(pm.getApplicationIcon(packageName))
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    @JvmStatic
    fun loadBitmap(packageName: String?): Bitmap? =
        if (packageName.isNullOrEmpty()) null else loadAppIcon(AppContext.context.packageManager, packageName)

    @JvmStatic
    fun loadThumbnailBitmap(packageName: String?): Bitmap? = loadBitmap(packageName)

    @JvmStatic
    fun resize(bitmap: Bitmap, width: Int, height: Int): Bitmap? = Bitmap.createScaledBitmap(bitmap, width, height, true)

    private fun toBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
