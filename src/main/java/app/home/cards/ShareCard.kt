/*
 * Card driven by a key. BatteryFeatures.configFor chooses a config once when the card is built,
 * and every resource getter reads from that config. performAction starts the intent built by the
 * config's factory and then calls onComplete.
 */
package app.home.cards

import androidx.fragment.app.FragmentActivity
import com.zaldero.cleaner.app.dialog.ExitAction
import features.BatteryFeatures

/**
 * key is exposed as a Java field and is also returned by getKey, so the base time check uses the
 * caller's key directly.
 */
class ShareCard(activity: FragmentActivity, @JvmField val key: String) : ActivityCard(activity) {
    val config = BatteryFeatures.configFor(key)

    override fun performAction(onComplete: () -> Unit) {
        // The factory receives the activity, the shared global key and an empty string, and the
        // intent it returns is started unchanged.
        activity.startActivity(
            config.intentFactory(
                activity,
                getGlobalKey,
                ""
            )
        )
        onComplete()
    }

    /**
     * The activity is closed before the callback runs.
     */
    override fun finishWith(callback: ExitAction) {
        activity.finish()
        callback()
    }

    override fun getTitleRes(): Int = config.titleRes

    override fun getSummaryRes(): Int = config.summaryRes

    override fun getBadgeRes(): Int = config.badgeRes

    override fun getHintRes(): Int = config.hintRes

    override fun getImageRes(): Int = config.imageRes

    override fun getDetailRes(): Int = config.detailRes

    override fun getKey(): String = key

    override fun getDrawableRes(): Int = config.drawableRes

    override fun getButtonRes(): Int = config.buttonRes

    override fun getLabelRes(): Int = config.labelRes
}
