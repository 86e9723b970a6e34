/*
 * Forwards each Animator lifecycle event to the matching method of the static
 * IndicatorAnimator.callback; that callback must be set before any animation using this listener
 * starts, or the `!!` throws.
 */
package com.zaldero.cleaner.app.cusview

import android.animation.Animator

class AnimationEventListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        IndicatorAnimator.callback!!.onStart()
    }

    override fun onAnimationEnd(animator: Animator) {
        IndicatorAnimator.callback!!.onEnd()
    }

    override fun onAnimationCancel(animation: Animator) {
        IndicatorAnimator.callback!!.onCancel()
    }

    override fun onAnimationRepeat(animation: Animator) {
        IndicatorAnimator.callback!!.onRepeat()
    }
}
