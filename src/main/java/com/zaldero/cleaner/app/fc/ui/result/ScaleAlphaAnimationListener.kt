package com.zaldero.cleaner.app.fc.ui.result

import android.animation.ValueAnimator

class ScaleAlphaAnimationListener(
    val activity: ResultActivity,
    val targetSize: Float
) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Fade out the banner and header while shrinking the animation view towards half its size.
        activity.binding!!.bannerFrame.alpha = 1 - animator.animatedFraction
        activity.binding!!.headerLayout.alpha = 1 - animator.animatedFraction
        val params = activity.binding!!.animationView.layoutParams
        params.width = (targetSize - animator.animatedFraction * (targetSize / 2)).toInt()
        params.height = (targetSize - animator.animatedFraction * (targetSize / 2)).toInt()

    }

}
