package com.zaldero.cleaner.app

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlinx.coroutines.CompletableDeferred

/** Completes [completion] when the animation ends (or is cancelled). */
class AnimationEndListener(private val completion: CompletableDeferred<Unit>) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        completion.complete(Unit)
    }
}
