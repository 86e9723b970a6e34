/*
 * Shows the settings screen: a notification switch set from notification permission and
 * PushConfig, plus five cards whose clicks go to ClickHandler with indices 1 to 5, the switch
 * itself using index 0. Returning from request 1005 re-checks permission and stores the switch
 * state in Prefs, and the companion start opens the screen with an action name extra.
 */
package com.zaldero.cleaner.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.Log
import android.view.View

import analytics.AnalyticsTracker
import base.BaseActivity
import app.databinding.CleanerItemBinding
import app.notification.NotificationPermissionHelper
import prefs.Prefs

import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.push.PushConfig

import androidx.media3.common.util.EventLogHelpers

class SettingsActivity : BaseActivity<CleanerItemBinding>() {

    override fun getTitleResId(): Int {
        return R.string.nd
    }

    override fun getLayoutId(): Int {
        return R.layout.ar
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Posts a message with a random what below 100000 to the main looper; the base Handler's
        // handleMessage does nothing with it.
        val gdtMessage = Message.obtain()
        gdtMessage.obj = ""
        gdtMessage.what = com.applovin.mediation.adapters.SharedHelpers.randomBelow(100000)
        Handler(Looper.getMainLooper()).sendMessage(gdtMessage)
        super.onActivityResult(requestCode, resultCode, data)
        // For request 1005 the switch is on only if permission is now granted and
        // PushConfig.checkAndSave returns true, and that value is saved under
        // PushConfig.prefsName.
        if (requestCode == 1005) {
            val isShow =
                if (!NotificationPermissionHelper.getInstance()!!.hasNotificationPermission()) {
                    false
                } else {
                    PushConfig.checkAndSave()
                }
            binding!!.cardJunk.applySwitchState(isShow, true)
            Prefs.putBoolean(
                StringDecoder.decodeXor("", ""),
                PushConfig.prefsName, isShow)
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        logClockOffset()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logClockOffset()
        super.onCreate(savedInstanceState)

        // Without permission the switch is just deselected; with it, checkAndSave decides the
        // switch state.
        if (!NotificationPermissionHelper.getInstance()!!.hasNotificationPermission()) {
            binding!!.cardJunk.setSwitcherSelectedStatus(false)
        } else {
            val isShow = PushConfig.checkAndSave()
            binding!!.cardJunk.applySwitchState(isShow, true)
        }
        binding!!.cardJunk.setSwitcherClickListener(ClickHandler(this, 0))
        // The title follows the notification card: when the card is GONE the title is hidden too.
        if (binding!!.cardJunk.visibility == View.GONE) {
            binding!!.titleText.visibility = View.GONE
        }
        binding!!.cardApps.setSwitcherRootClickListener(ClickHandler(this, 1))
        binding!!.cardCache.setSwitcherRootClickListener(ClickHandler(this, 2))
        binding!!.cardBattery.setSwitcherRootClickListener(ClickHandler(this, 3))
        binding!!.cardLog.setSwitcherRootClickListener(ClickHandler(this, 4))
        // Uses the same AppFlags check that gates the push receivers in the application.
        binding!!.cardMemory.visibility = if (!AppFlags.isEnabled) View.GONE else View.VISIBLE
        binding!!.cardMemory.setSwitcherRootClickListener(ClickHandler(this, 5))
        EventLogHelpers.trackHiddenEvent(
            "",
            "",
            AnalyticsTracker.getInstance(),
            StringDecoder.decodeXor("", "")
        )
    }

    /**
     * Returns wall-clock time minus time since boot, as in the application's onCreate: now 5,000
     * and elapsed 2,000 give 3,000.
     */
    fun logClockOffset(): Long {
        val now = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val offset = now - elapsedRealtime
        Log.d(offset.toString(), "$now $elapsedRealtime $offset")

        return offset
    }

    companion object Launcher {
        fun start(context: Context, actionName: String?) {
            val intent = Intent(context, SettingsActivity::class.java)
            intent.putExtra(StringDecoder.decodeXor("", ""), actionName)
            // A non-Activity context has no task to join, so the launch needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

}
