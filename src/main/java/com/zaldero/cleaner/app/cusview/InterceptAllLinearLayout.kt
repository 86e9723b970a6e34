/*
 * Returning true for every event sends each gesture, from its first event, to this layout's own
 * onTouchEvent and click handling.
 */
package com.zaldero.cleaner.app.cusview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * 拦截所有触摸事件，子 View 不再接收
 */
class InterceptAllLinearLayout(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }
}
