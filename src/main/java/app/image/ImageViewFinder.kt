/*
 * Searches a view tree depth-first, in child order, for the first visible ImageView that shows a
 * non-null bitmap whose aspect ratio differs from the view's measured one. It returns null if no
 * such view is found.
 */
package app.image

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

object ImageViewFinder {

    @JvmStatic
    fun findVisibleImageView(viewGroup: ViewGroup): ImageView? {
        for (i in 0 until viewGroup.childCount) {
            val view = viewGroup.getChildAt(i)
                ?: throw IndexOutOfBoundsException("Index: $i, Size: ${viewGroup.childCount}")
            if (view is ImageView && view.visibility == View.VISIBLE && view.drawable is BitmapDrawable) {
                val drawable = view.drawable as BitmapDrawable
                val bitmap = drawable.bitmap
                if (bitmap != null) {
                    // an image whose aspect ratio differs from the view's is returned
                    val sameAspectRatio =
                        drawable.intrinsicHeight * 1f / drawable.intrinsicWidth == (view.measuredHeight * 1f / view.measuredWidth)
                    // Ratios are compared as height over width with exact float equality, so a
                    // 400×300 image in an 800×600 view counts as the same and is skipped.
                    if (!sameAspectRatio) {
                        return view
                    }
                }
            }
            if (view is ViewGroup) {
                val imageView = findVisibleImageView(view)
                if (imageView != null) {
                    return imageView
                }
            }
        }
        return null
    }
}
