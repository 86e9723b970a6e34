/*
 * Handles the two permission dialog buttons, reading and clearing state on the shared
 * NotificationPermissionHelper that built them.
 */
package app.notification

import analytics.AnalyticsTracker
import android.view.View
import com.zaldero.cleaner.app.StringDecoder

/**
 * 通知权限弹窗按钮点击：0 为确认，其他为取消
 */
class DialogClickListener(
    val owner: NotificationPermissionHelper,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // The callback runs as soon as the button is pressed, before the settings page
                // opens, and is then cleared so it fires at most once per show call.
                owner.onGranted?.invoke()
                owner.onGranted = null
                NotificationPermissionHelper.openNotificationSettings(owner.activity)
                // dialog must already have been set by show, or the !! throws.
                owner.dialog!!.dismissAllowingStateLoss()
                AnalyticsTracker.getInstance().trackEvent(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), owner.screenName
                )
            }
            else -> {
                owner.dialog!!.dismissAllowingStateLoss()
                AnalyticsTracker.getInstance().trackEvent(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), owner.screenName
                )
            }
        }
    }
}
