/*
 * One click listener for views on the settings screen, with its action chosen by the type passed
 * in along with the owning SettingsActivity. Type 0 asks for notification permission if it is
 * missing. Once permission is granted, type 0 toggles the junk card switch and calls
 * CleanerService so the service starts or stops to match. Types 1, 3 and 4 log an analytics event
 * and open the notification settings screen or a web page. Type 2 and every other value log an
 * event and open a store listing, or show a toast when the Play Store app is not installed.
 */
package com.zaldero.cleaner.app

import android.content.Intent
import android.view.View
import androidx.media3.common.util.EventLogHelpers
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.filecleaner.ui.NotificationSettingsActivity
import com.zaldero.cleaner.lib.utils.MarketLauncher
import com.zaldero.cleaner.lib.utils.PackageChecker
import com.zaldero.cleaner.lib.utils.ToastUtils
import com.zaldero.cleaner.app.push.PushConfig
import app.notification.NotificationPermissionHelper
import analytics.AnalyticsTracker
import prefs.Prefs

class ClickHandler(caller: SettingsActivity, type: Int) : View.OnClickListener {

    val type: Int
    val owner: SettingsActivity

    init {
        this.type = type
        owner = caller
    }

    override fun onClick(view: View) {
        val that = owner
        when (type) {
            0 -> {
                // getInstance is force-unwrapped, so a null helper throws NullPointerException
                // here.
                if (!NotificationPermissionHelper.getInstance()!!.hasNotificationPermission())
                    NotificationPermissionHelper.getInstance()!!.show(owner, StringDecoder.decodeXor("", ""), null)
                else {
                    Prefs.putBoolean("key_user_is_close_toolbar_by_manual", null, true)
                    // The stored value is the inverse of the card's current state. A selected card
                    // stores false and is redrawn off, and an unselected card stores true and is
                    // redrawn on.
                    val isSelected = !that.binding!!.cardJunk.isSelected
                    Prefs.putBoolean(StringDecoder.decodeXor("", ""), PushConfig.prefsName, isSelected)
                    that.binding!!.cardJunk.applySwitchState(!that.binding!!.cardJunk.isSelected, true)
                    // Runs after the preference is written, so the service update sees the new
                    // switch value if it depends on that preference.
                    CleanerService.updateServiceState()
                }
            }

            1 -> {
                EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.getInstance(), StringDecoder.decodeXor("", ""))
                that.startActivity(Intent(owner, NotificationSettingsActivity::class.java))
            }

            3 -> {
                EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.getInstance(), StringDecoder.decodeXor("", ""))
                WebViewActivity.start(that, StringDecoder.decodeXor("", ""))
            }

            4 -> {
                EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.getInstance(), StringDecoder.decodeXor("", ""))
                WebViewActivity.start(that, StringDecoder.decodeXor("", ""))
            }

            2 -> {
                AnalyticsTracker.getInstance().track(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
                // com.android.vending is the Google Play Store package. Without it the store
                // cannot be opened, so a toast is shown instead.
                if (PackageChecker.isPackageInstalled("com.android.vending")) {
                    MarketLauncher.launch(
                        owner,
                        StringDecoder.decodeXor("", ""),
                        StringDecoder.decodeXor("", "")
                    )
                } else {
                    ToastUtils.show(owner.getString(R.string.ng))
                }
            }

            else -> {
                AnalyticsTracker.getInstance().track(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
                if (PackageChecker.isPackageInstalled("com.android.vending")) {
                    MarketLauncher.launch(
                        owner,
                        StringDecoder.decodeXor("", ""),
                        StringDecoder.decodeXor("", "")
                    )
                } else {
                    ToastUtils.show(owner.getString(R.string.ng))
                }
            }
        }
    }
}
