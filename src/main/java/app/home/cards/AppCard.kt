/*
 * Home card that starts the activity imported as AppsActivity. performAction passes the shared
 * global key and an empty string, then reports completion. The getters give FeatureCard this
 * card's label, text, image and drawable resources.
 */
package app.home.cards

import androidx.fragment.app.FragmentActivity
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.ExitAction
import com.zaldero.cleaner.app.fc.ui.VideoCleanActivity as AppsActivity

class AppCard(activity: FragmentActivity) : ActivityCard(activity) {
    /**
     * The host activity is finished before the callback runs, so the callback sees an activity
     * that is already finishing.
     */
    override fun finishWith(callback: ExitAction) {
        activity.finish()
        callback()
    }

    override fun performAction(onComplete: () -> Unit) {
        AppsActivity.Companion.launch(activity, getGlobalKey, "")
        onComplete()
    }

    override fun getLabelRes(): Int = R.string.n6

    override fun getTitleRes(): Int = R.string.j0

    override fun getSummaryRes(): Int = R.string.j1

    override fun getBadgeRes(): Int = R.string.ib

    override fun getHintRes(): Int = R.string.`is`

    override fun getImageRes(): Int = R.mipmap.a0

    override fun getDetailRes(): Int = R.string.nb

    /**
     * This key is what FeatureCard's time check reads its last stamp under.
     */
    override fun getKey(): String = StringDecoder.decodeXor("", "")

    override fun getDrawableRes(): Int = R.drawable.i5

    override fun getButtonRes(): Int = R.string.kd
}
