/*
 * Feature card that opens the activity imported as BatteryActivity, passing the shared global key
 * and an empty string. Its getters supply fixed string, mipmap and drawable ids, and finishWith
 * closes the host before calling back.
 */
package app.home.cards

import androidx.fragment.app.FragmentActivity
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.ExitAction
import com.zaldero.cleaner.app.filecleaner.ui.NotificationCleanerActivity as BatteryActivity

class BatteryCard(activity: FragmentActivity) : ActivityCard(activity) {
    override fun finishWith(callback: ExitAction) {
        activity.finish()
        callback()
    }

    override fun performAction(onComplete: () -> Unit) {
        // onComplete is called right after the start request, without waiting for the launched
        // screen.
        BatteryActivity.start(activity, getGlobalKey, "")
        onComplete()
    }

    override fun getLabelRes(): Int = R.string.n1

    override fun getTitleRes(): Int = R.string.j0

    override fun getSummaryRes(): Int = R.string.j1

    override fun getBadgeRes(): Int = R.string.i_

    override fun getHintRes(): Int = R.string.iq

    override fun getImageRes(): Int = R.mipmap.y

    override fun getDetailRes(): Int = R.string.n_

    /**
     * FeatureCard's cooldown check looks up its last timestamp under this key.
     */
    override fun getKey(): String = StringDecoder.decodeXor("", "")

    override fun getDrawableRes(): Int = R.drawable.i1

    override fun getButtonRes(): Int = R.string.ka
}
