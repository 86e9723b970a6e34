/*
 * Card that opens the activity imported as ContactsActivity, passing the global key and an empty
 * string, then calls onComplete. Unlike several sibling cards, it uses its own title and summary
 * strings rather than j0 and j1.
 */
package app.home.cards

import androidx.fragment.app.FragmentActivity
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.ExitAction
import com.zaldero.cleaner.app.fc.ui.JunkCleanerActivity as ContactsActivity

class ContactsCard(activity: FragmentActivity) : ActivityCard(activity) {
    /**
     * Finishes the host first, and the exit callback runs afterwards.
     */
    override fun finishWith(callback: ExitAction) {
        activity.finish()
        callback()
    }

    override fun performAction(onComplete: () -> Unit) {
        ContactsActivity.launch(activity, getGlobalKey, "")
        onComplete()
    }

    override fun getLabelRes(): Int = R.string.n0

    override fun getTitleRes(): Int = R.string.hp

    override fun getSummaryRes(): Int = R.string.hq

    override fun getBadgeRes(): Int = R.string.ml

    override fun getHintRes(): Int = R.string.f0

    override fun getImageRes(): Int = R.mipmap.t

    override fun getDetailRes(): Int = R.string.he

    /**
     * This value is the lookup key for the base class's time check.
     */
    override fun getKey(): String = StringDecoder.decodeXor("", "")

    override fun getDrawableRes(): Int = R.drawable.hw

    override fun getButtonRes(): Int = R.string.k8
}
