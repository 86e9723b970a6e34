/*
 * Card that starts the activity imported as PhotoBackupActivity with the global key and an empty
 * string. It has its own summary string, and it returns 0 for its badge, hint, image and detail
 * resources.
 */
package app.home.cards

import androidx.fragment.app.FragmentActivity
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.ExitAction
import com.zaldero.cleaner.app.fc.ui.photo.PhotoCompressActivity as PhotoBackupActivity

class PhotoBackupCard(activity: FragmentActivity) : ActivityCard(activity) {
    override fun finishWith(callback: ExitAction) {
        // The activity finishes first, and then the exit callback is invoked.
        activity.finish()
        callback()
    }

    override fun performAction(onComplete: () -> Unit) {
        PhotoBackupActivity.Companion.start(activity, getGlobalKey, "")
        onComplete()
    }

    override fun getLabelRes(): Int = R.string.mz

    override fun getTitleRes(): Int = R.string.j0

    override fun getSummaryRes(): Int = R.string.hk

    override fun getBadgeRes(): Int = 0

    override fun getHintRes(): Int = 0

    override fun getImageRes(): Int = 0

    override fun getDetailRes(): Int = 0

    /**
     * FeatureCard reads this card's last timestamp under this key.
     */
    override fun getKey(): String = StringDecoder.decodeXor("", "")

    override fun getDrawableRes(): Int = R.drawable.i0

    override fun getButtonRes(): Int = R.string.iw
}
