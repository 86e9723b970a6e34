/*
 * Acts on callbacks from the repeat-file clear operation; onStart and onProgress do nothing. When
 * clearing finishes, the toolbar animation is given a repeat limit and an end listener. As a
 * result, the controller's progress is updated with its totalSize once that animation ends, not at
 * the moment clearing finishes.
 */
package app.junk.result

import android.animation.Animator
import com.zaldero.cleaner.app.fc.ui.RepeatFileActivity
import com.qihoo.cleandroid.sdk.i.repeatfileclear.ICallbackRepeatFileClear
import com.qihoo.cleandroid.sdk.i.repeatfileclear.RepeatFileInfo

class RepeatFileClearCallback(private val taskController: CleanResultController) :
    ICallbackRepeatFileClear {
    override fun onProgress(i: Int, i2: Int, file: RepeatFileInfo) {}
    /**
     * Capping repeatCount lets a looping animation reach its end, which onAnimationEnd in the
     * nested listener needs in order to fire.
     */
    override fun onFinished(i: Int) {
        (taskController.activity as RepeatFileActivity).binding!!.toolbarBinding.animationView
                .repeatCount = 1
        (taskController.activity as RepeatFileActivity).binding!!.toolbarBinding.animationView
                .addAnimatorListener(
                        ClearAnimationListener(taskController))
    }

    override fun onStart() {}

    class ClearAnimationListener(private val taskController: CleanResultController) :
        Animator.AnimatorListener {

        override fun onAnimationEnd(animation: Animator) {
            taskController.updateProgress(taskController.totalSize, false)
        }

        /**
         * A cancelled animation does not trigger the progress update, so only a normal end reports
         * completion.
         */
        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }

}
