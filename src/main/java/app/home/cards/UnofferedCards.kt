package app.home.cards

import androidx.fragment.app.FragmentActivity
import com.zaldero.cleaner.app.dialog.ExitAction

/**
 * Cards of features this build does not have: with no label and no image the card picker
 * (AdLoader2.pickReadyAd) always skips them, and their action opens nothing.
 */
abstract class UnofferedCard(activity: FragmentActivity, private val key: String) : ActivityCard(activity) {
    override fun finishWith(callback: ExitAction) {
        activity.finish()
        callback.invoke()
    }

    override fun performAction(onComplete: () -> Unit) = onComplete()

    override fun getLabelRes(): Int = 0
    override fun getTitleRes(): Int = 0
    override fun getSummaryRes(): Int = 0
    override fun getBadgeRes(): Int = 0
    override fun getHintRes(): Int = 0
    override fun getImageRes(): Int = 0
    override fun getDetailRes(): Int = 0
    override fun getDrawableRes(): Int = 0
    override fun getButtonRes(): Int = 0
    override fun getKey(): String = key
}

class GamingCard(activity: FragmentActivity) : UnofferedCard(activity, "card_gaming")

class HistoryCard(activity: FragmentActivity) : UnofferedCard(activity, "card_history")

class MemoryCard(activity: FragmentActivity) : UnofferedCard(activity, "card_memory")
