/*
 * Copies a ValueAnimator's current value onto the result screen's animation-view progress on each
 * frame.
 */
package com.zaldero.cleaner.app.fc.ui.result

import android.animation.ValueAnimator

class ProgressAnimationListener(val activity: ResultActivity) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The cast expects a float-valued animator.
        activity.binding!!.animationView.progress = animator.animatedValue as Float
    }
}
