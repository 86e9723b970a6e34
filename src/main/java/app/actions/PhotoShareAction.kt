/*
 * Defines a task-list entry with a shared icon and badge drawable and a photo security title.
 * Selecting it logs an analytics event and then starts the photo share screen.
 */
package app.actions

import analytics.AnalyticsTracker
import android.app.Activity
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.fc.ui.photo.PhotoShareActivity

class PhotoShareAction(context: Activity) : CleanTask(context) {

    /**
     * Checked affects only the analytics label. The photo share screen is started in both cases.
     */
    override fun setSelectAll(checked: Boolean) {
        val action = if (checked) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        com.applovin.mediation.adapters.SharedHelpers.trackHiddenLabeledEvent(
            "", "", AnalyticsTracker.getInstance(), StringDecoder.decode("", ""), action
        )
        PhotoShareActivity.start(activity, StringDecoder.decode("", ""), "")
    }

    override fun getIconId(): Int {
        return R.drawable.icon_first_photo_security
    }

    override fun getTitleRes(): Int {
        return R.string.photo_security_title
    }

    override fun getBadgeRes(): Int {
        return R.drawable.icon_first_photo_security
    }
}
