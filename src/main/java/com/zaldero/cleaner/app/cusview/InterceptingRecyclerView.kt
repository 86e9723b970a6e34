/*
 * Records where each touch starts and, on every move, compares the total displacement since that
 * point to decide whether the parent may intercept; up and cancel reset the start and hand control
 * back to the parent.
 */
package com.zaldero.cleaner.app.cusview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A RecyclerView that keeps its parent from intercepting touch events while a drag moves more vertically than horizontally.
 */
class InterceptingRecyclerView(
    context: Context,
    attrs: AttributeSet?
) :
    RecyclerView(context, attrs) {
    private var touchStartX = 0
    private var touchStartY = 0
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.x.toInt()
                touchStartY = event.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = event.x.toInt()
                val curY = event.y.toInt()
                val absDiffX: Int =
                    abs(curX - touchStartX)
                val absDiffY: Int =
                    abs(curY - touchStartY)
                // Example: down at (10,10) and a move to (40,20) give dx 30 and dy 10, so the
                // parent may take the horizontal drag; a move to (12,50) gives dx 2 and dy 40,
                // which blocks it; equal values allow interception.
                parent.requestDisallowInterceptTouchEvent(absDiffX < absDiffY)
            }
            MotionEvent.ACTION_CANCEL -> {
                touchStartX = 0
                touchStartY = 0
                parent.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_UP -> {
                touchStartX = 0
                touchStartY = 0
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // The event is still handled normally; only the parent's permission changes.
        return super.dispatchTouchEvent(event)
    }
}
