/*
 * Links the end of the clean animation to the activity: when it ends, completeScan receives the
 * presenter's selectedBytes total from deleteSelected.
 */
package app.junk.result

import android.animation.Animator

class ClearAnimationListener(private val presenter: VideoCleanPresenter) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        presenter.activity!!.completeScan(presenter.selectedBytes)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
