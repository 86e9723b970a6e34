/*
 * A LinearLayout with default style attribute 0 that keeps its constructor context in the public
 * mContext field.
 */
package com.zaldero.cleaner.app.cusview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ContextHolderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {
    var mContext: Context

    init {
        mContext = context
    }
}
