/*
 * Card that launches the activity imported as NotificationActivity with the global key and an
 * empty string, then signals completion. Its remaining overrides return fixed resource ids for the
 * home list.
 */
package app.home.cards

import androidx.fragment.app.FragmentActivity
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.ExitAction
import com.zaldero.cleaner.app.fc.ui.JunkCleanActivity as NotificationActivity

class NotificationCard(activity: FragmentActivity) : ActivityCard(activity) {
    override fun finishWith(callback: ExitAction) {
        // Finishing happens before the callback, so the callback runs against a finishing
        // activity.
        activity.finish()
        callback()
    }

    override fun performAction(onComplete: () -> Unit) {
        NotificationActivity.start(activity, getGlobalKey, "")
        onComplete()
    }

    override fun getLabelRes(): Int = R.string.n5

    override fun getTitleRes(): Int = R.string.j0

    override fun getSummaryRes(): Int = R.string.j1

    override fun getBadgeRes(): Int = R.string.i8

    override fun getHintRes(): Int = R.string.io

    override fun getImageRes(): Int = R.mipmap.w

    override fun getDetailRes(): Int = R.string.n8

    /**
     * The base class's cooldown check uses this key to read the last recorded time.
     */
    override fun getKey(): String = StringDecoder.decodeXor("", "")

    override fun getDrawableRes(): Int = R.drawable.i4

    override fun getButtonRes(): Int = R.string.kc
}
