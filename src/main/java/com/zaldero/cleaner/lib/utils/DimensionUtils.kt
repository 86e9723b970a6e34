/*
 * Every overload ends in dpToPx(context, dp), and those without a context use the Application's
 * display metrics.
 */
package com.zaldero.cleaner.lib.utils

import android.content.Context
import android.util.TypedValue

/** dp to pixels, rounded to the nearest pixel. */
object DimensionUtils {

    /**
     * Adding 0.5 and then truncating rounds the value: 1.5 dp at density 3 is 4.5, plus 0.5 gives
     * 5 px.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics) + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Float): Int = dpToPx(AppContext.context, dp)

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = dpToPx(context, dp)

    @JvmStatic
    fun dp2px(dp: Float): Int = dpToPx(AppContext.context, dp)
}
