/*
 * Turns the clean helper's finish event into a delayed progress update. onClearFinish sets up the
 * content Lottie view and attaches an AnimationEndListener. Only when that animation ends does the
 * fragment receive its clearedSize and the success flag through updateProgress. The start event is
 * only logged.
 */
package app.junk.result

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.filecleaner.helper.JunkScanHelper
import com.zaldero.cleaner.lib.log.Logger
import app.databinding.ContentBaseBinding2

class AnimatedClearCallback(private val fragment: ClearFragment) : JunkScanHelper.ClearCallback {
    override fun onClearStart() {
        Logger.log(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
    }

    override fun onClearFinish(success: Boolean) {
        adaptClearAnimation(success)
    }

    class AnimationEndListener(private val fragment: ClearFragment, private val success: Boolean) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            Logger.log(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
            fragment.updateProgress(fragment.clearedSize, success)
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    private fun adaptClearAnimation(success: Boolean) {
        // Both the fragment's activity and its binding must be non-null here; if either is null,
        // this throws NullPointerException.
        val binding: ContentBaseBinding2 = fragment.activity!!.binding!!
        val rootLayout: LottieAnimationView = binding.contentBinding.animationView
        // With ValueAnimator-style counting, 1 means one repeat, so the animation plays twice
        // before onAnimationEnd fires.
        rootLayout.repeatCount = 1
        rootLayout.addAnimatorListener(AnimationEndListener(fragment, success))
    }
}
