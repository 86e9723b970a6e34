/*
 * Decides when to ask the user to turn notifications on, shows a PermissionDialog for that, and
 * opens the system notification settings. show stores the activity, screen name and callback on
 * the single helper instance, and DialogClickListener reads those fields when a button is pressed.
 * shouldShowPermissionDialog throttles requests with a counter kept in Prefs.
 */
package app.notification

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.PermissionDialog
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.AppContext
import prefs.Prefs

class NotificationPermissionHelper private constructor() {
    private val tag = StringDecoder.decode("", "")
    /**
     * These fields are overwritten by each show call and read by DialogClickListener, so a button
     * press acts on the most recent activity, screen name and callback.
     */
    var activity: AppCompatActivity? = null
    var screenName: String? = null
    var dialog: PermissionDialog? = null
    var onGranted: (() -> Unit)? = null
    fun show(activity: AppCompatActivity, screenName: String?, onGranted: (() -> Unit)?) {
        this.activity = activity
        this.screenName = screenName
        this.onGranted = onGranted
        if (dialog == null) {
            dialog = PermissionDialog()

            // Back presses and outside taps cannot close it; only the two buttons do.
            dialog!!.isCancelable = false
            dialog!!.run {

                titleText = AppContext.context.getString(R.string.g4)
                bodyText = AppContext.context.getString(R.string.g5)
                positiveText = AppContext.context.getString(R.string.g6)
                // This is set only when the dialog is first built, so a later show with another
                // screenName keeps the first value as this button's text.
                negativeText = this@NotificationPermissionHelper.screenName

                positiveListener = DialogClickListener(this@NotificationPermissionHelper, 0)
                negativeListener = DialogClickListener(this@NotificationPermissionHelper, 1)
            }

        }
        with(dialog!!) {

            // Skips showing when the dialog is already visible or the activity is finishing, which
            // avoids a second add or a show on a closing activity.
            if (!this.isVisible && !activity.isFinishing) {
                AnalyticsTracker.getInstance().trackEvent(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), this@NotificationPermissionHelper.screenName
                )
                // Inside with, this resolves to the dialog's own show(fragmentManager, tag), not
                // the helper's show.
                show(activity.supportFragmentManager, StringDecoder.decode("", ""))
            }

        }
    }

    /**
     * 此方法决定是否显示通知权限弹窗
     * 功能：
     * 1. 已有通知权限时不展示
     * 2. 其他时候按配置的间隔次数（默认5次）弹窗一次
     * @return 是否显示系统推送权限弹窗
     */
    fun shouldShowPermissionDialog(): Boolean {
        // 已有通知栏权限，不展示弹窗
        if (NotificationPermissionHelper.hasNotificationPermission()) {
            Logger.log(tag, StringDecoder.decode("", ""))
            return false
        }
        // 根据弹窗次数决定是否弹出
        val dialogShowCount = Prefs.getInt(
            Prefs.getInt(5, "key_notification_permission_dialog_interval", null),
            "key_notification_permission_dialog_show_count", null
        )
        val showDialogIntervalNum = Prefs.getInt(5, "key_notification_permission_dialog_interval", null)
        if (dialogShowCount >= showDialogIntervalNum) {
            // 符合弹窗条件
            Logger.log(tag, StringDecoder.decode("", ""))
            // 重置弹窗个数
            Prefs.putInt(0, "key_notification_permission_dialog_show_count", null)
            return true
        } else {
            // 不弹出，累加计数器
            Logger.log(
                tag, StringDecoder.decode("", "") + dialogShowCount
                        + StringDecoder.decode("", "") + showDialogIntervalNum + StringDecoder.decode("", ""))
            Prefs.putInt(dialogShowCount + 1, "key_notification_permission_dialog_show_count", null)
            return false
        }
    }

    fun isDialogShowing(activity: Context): Boolean {
        // === makes this true only for the very object last passed to show, not for another
        // instance of the same activity class.
        return this@NotificationPermissionHelper.activity === activity && dialog != null && dialog!!.isDialogShowing()
    }

    companion object {

        /**
         * 跳转到应用自己的通知设置页面
         */
        fun openNotificationSettings(activity: Activity?) {
            // A null activity makes the !! throw; the catch then tries the fallback, whose !!
            // throws again and is swallowed, so nothing opens.
            try {
                val intent = Intent()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android 8
                    intent.action = StringDecoder.decode("", "")
                    // On Android 8 and later only the package name is passed; older versions also
                    // get the app's uid.
                    intent.putExtra(StringDecoder.decode("", ""), activity!!.packageName)
                } else {
                    intent.action = StringDecoder.decode("", "")
                    intent.putExtra(StringDecoder.decode("", ""), activity!!.packageName)
                    intent.putExtra(StringDecoder.decode("", ""), activity.applicationInfo.uid)
                }
                // Request code 1005 is what the calling activity's onActivityResult receives when
                // the user comes back.
                activity!!.startActivityForResult(intent, 1005)
            } catch (e: Exception) {
                e.printStackTrace()
                // 失败时改为打开应用详情设置页
                val intent = Intent()
                try {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.action = StringDecoder.decode("", "")
                    // The fallback targets a Uri made from a scheme and the package name, and its
                    // own errors are ignored.
                    intent.data = Uri.fromParts(
                        StringDecoder.decode("", ""),
                        activity!!.packageName, null
                    )
                    activity!!.startActivityForResult(intent, 1005)
                } catch (ignore: Throwable) {
                }
            }
        }


        private var helper: NotificationPermissionHelper? = null
        /**
         * The helper is created on first access under the class lock, and every later access
         * returns that same object.
         */
        val instance: NotificationPermissionHelper?
            @JvmName("instance") get() {
                if (helper == null) {
                    synchronized(NotificationPermissionHelper::class.java) {
                        if (helper == null) {
                            helper = NotificationPermissionHelper()
                        }
                    }
                }
                return helper
            }

        fun getInstance(): NotificationPermissionHelper? = instance

        fun hasNotificationPermission(): Boolean {
            // Uses the application context, so no activity is needed; it reports the app-wide
            // notification switch.
            val notificationCompat = NotificationManagerCompat.from(AppContext.getContext())
            return notificationCompat.areNotificationsEnabled()
        }
    }

    fun hasNotificationPermission(): Boolean = NotificationPermissionHelper.hasNotificationPermission()

    fun isGranted(): Boolean = hasNotificationPermission()

    /**
     * This only delegates, and like shouldShowPermissionDialog it advances the stored counter on
     * each call.
     */
    fun shouldRequest(): Boolean = shouldShowPermissionDialog()

    fun request(activity: AppCompatActivity, screenName: String?, onGranted: (() -> Unit)?) = show(activity, screenName, onGranted)

    fun isRequesting(activity: Context): Boolean = isDialogShowing(activity)
}
