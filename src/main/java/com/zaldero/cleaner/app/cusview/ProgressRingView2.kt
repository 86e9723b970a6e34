/*
 * Draws an unfilled arc across the view's bounds, starting at 12 o'clock and sweeping clockwise by
 * progress converted to degrees.
 */
package com.zaldero.cleaner.app.cusview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class ProgressRingView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * max must be set before progress, because progress is converted when assigned: max 200 gives
     * 1.8 degrees per unit, so progress 50 stores 90, a quarter ring, and reading progress then
     * returns degrees.
     */
    var max = 0f
        set(value) {
            field = value
            degreesPerUnit = 360f / value
        }
    var progress = 0f
        set(value) {
            field = value * degreesPerUnit
            invalidate()
        }
    private var degreesPerUnit = 0f
    private var ringPaint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paint: Paint = ringPaint!!
        canvas.drawArc(0f, 0f, width.toFloat(), height.toFloat(), -90f, progress, false, paint)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
        ringPaint!!
    }
}
