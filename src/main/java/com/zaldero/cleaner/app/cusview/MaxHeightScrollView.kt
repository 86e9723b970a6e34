/*
 * A ScrollView that caps its measured height at a limit read once, in pixels, from styled
 * attribute index 0, which defaults to 0.
 */
package com.zaldero.cleaner.app.cusview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.ScrollView
import com.zaldero.cleaner.app.R2
import kotlin.math.min

class MaxHeightScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ScrollView(context, attrs, 0) {
    var maxHeightPx: Int

    init {
        val a: TypedArray =
            context.obtainStyledAttributes(attrs, R2.Styleable.attrsFifth)
        maxHeightPx = a.getDimension(0, 0f).toInt()
        a.recycle()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var widthSize: Int = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize: Int =
            MeasureSpec.getSize(heightMeasureSpec)
        // Needs a child at index 0. Example with limit 300: content of 500 measures 300; content
        // of 200 measures 200 with spec size 250 and 150 with spec size 150; with the default
        // limit 0, any content taller than 0 measures 0.
        val contentHeight: Int = getChildAt(0).measuredHeight
        if (contentHeight > maxHeightPx) {
            setMeasuredDimension(widthSize, maxHeightPx)
        } else {
            setMeasuredDimension(widthSize, min(contentHeight, heightSize))
        }
    }
}
