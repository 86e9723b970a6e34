package com.zaldero.cleaner.lib.utils

import android.content.Context
import android.util.TypedValue

object ScreenUtils {

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** The theme's action bar height, or 56dp when the theme has none. */
    @JvmStatic
    fun getActionBarHeight(): Int {
        val context = AppContext.context
        val value = TypedValue()
        return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
        } else {
            DimensionUtils.dpToPx(context, 56f)
        }
    }

    /** The space a top bar takes above the content. */
    @JvmStatic
    fun getExtraTopMargin(): Int = getActionBarHeight()

    @JvmStatic
    fun screenHeight(context: Context?): Int = (context ?: AppContext.context).resources.displayMetrics.heightPixels
}
