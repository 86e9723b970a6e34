/*
 * Defines a task-list entry with a shared icon and badge drawable and a photo backup title.
 * Selecting it logs an analytics event and then starts the activity imported under the
 * PhotoBackupActivity alias.
 */
package app.actions

import analytics.AnalyticsTracker
import android.app.Activity
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.fc.ui.photo.PhotoCompressActivity as PhotoBackupActivity

class PhotoBackupAction(context: Activity) : CleanTask(context) {
    override fun getIconId(): Int {
        return R.drawable.icon_photo_backup
    }

    override fun getTitleRes(): Int {
        return R.string.photo_backup_title
    }

    override fun getBadgeRes(): Int {
        return R.drawable.icon_photo_backup
    }

    /**
     * Either value of checked ends in the same start call. Only the tracked label changes.
     */
    override fun setSelectAll(checked: Boolean) {
        val action = if (checked) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        com.applovin.mediation.adapters.SharedHelpers.trackHiddenLabeledEvent(
            "", "", AnalyticsTracker.getInstance(), StringDecoder.decode("", ""), action
        )
        PhotoBackupActivity.start(activity, StringDecoder.decode("", ""), "")
    }
}
