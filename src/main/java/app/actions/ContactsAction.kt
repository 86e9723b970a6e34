/*
 * Defines a task-list entry whose icon and badge share one drawable and whose title is the phone
 * book string. Selecting it records an analytics event and then launches the activity imported
 * under the ContactsActivity alias.
 */
package app.actions

import analytics.AnalyticsTracker
import android.app.Activity
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.fc.ui.JunkCleanerActivity as ContactsActivity

class ContactsAction(context: Activity) : CleanTask(context) {

    override fun getIconId(): Int {
        return R.drawable.icon_first_junk_scan_app_ignore_system
    }

    override fun getTitleRes(): Int {
        return R.string.phone_book_title
    }

    override fun getBadgeRes(): Int {
        return R.drawable.icon_first_junk_scan_app_ignore_system
    }

    /**
     * Both values of checked lead to the same launch. Only the label passed to the event differs.
     */
    override fun setSelectAll(checked: Boolean) {
        val action = if (checked) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        com.applovin.mediation.adapters.SharedHelpers.trackHiddenLabeledEvent(
            "", "", AnalyticsTracker.getInstance(), StringDecoder.decode("", ""), action
        )
        ContactsActivity.launch(activity, StringDecoder.decode("", ""), "")
    }
}
