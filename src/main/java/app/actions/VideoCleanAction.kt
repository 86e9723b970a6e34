package app.actions

import analytics.AnalyticsTracker
import android.app.Activity
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.fc.ui.VideoCleanActivity

class VideoCleanAction(context: Activity) : CleanTask(context) {

    override fun getIconId(): Int {
        return R.drawable.icon_app_alive
    }

    override fun getTitleRes(): Int {
        return R.string.app_alive_title
    }

    override fun getBadgeRes(): Int {
        return R.drawable.icon_app_alive
    }

    override fun setSelectAll(checked: Boolean) {
        val action = if (checked) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        com.applovin.mediation.adapters.SharedHelpers.trackHiddenLabeledEvent(
            "", "", AnalyticsTracker.getInstance(), StringDecoder.decode("", ""), action
        )
        VideoCleanActivity.launch(activity, StringDecoder.decode("", ""), "")
    }
}
