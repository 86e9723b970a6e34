package com.zaldero.cleaner.app.cusview

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.Interpolator

/** Animates one page-indicator dot: it grows when selected (a mirrored interpolator shrinks it back). */
open class IndicatorAnimator {
    var interpolator: Interpolator? = null

    open fun animate(dot: View) {
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            dot,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.5f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.5f)
        )
        animator.duration = 200
        interpolator?.let { animator.interpolator = it }
        if (callback != null) animator.addListener(AnimationEventListener())
        animator.start()
    }

    /** Told of the dot animations' events. */
    interface Callback {
        fun onStart()
        fun onEnd()
        fun onCancel()
        fun onRepeat()
    }

    companion object {
        @JvmField
        var callback: Callback? = null
    }
}
