/*
 * Decides whether to ask the user for the full-screen notification permission and, when it asks,
 * shows a two-button dialog. checkFullScreenIntentAllowed is the gate: it works only on API 34 and
 * above, can also apply PushConfig's frequency check, and returns true only while
 * NotificationManager reports that full-screen intents cannot yet be used. showPrompt passes that
 * gate first, then lets a stored counter throttle how often the dialog actually appears. isAllowed
 * and showIfNeeded only forward to those two methods.
 */
package com.zaldero.cleaner.app.push

import android.app.NotificationManager
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.util.EventLogHelpers
import bb.Logging
import com.applovin.impl.AppClickListeners
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.fc.ui.photo.PhotoDialogClickListener2
import com.zaldero.cleaner.lib.utils.AppContext
import analytics.AnalyticsTracker
import s8.Callback
import prefs.Prefs

object FullScreenPromptHelper {

    /**
     * Set to true only after showPrompt has shown the dialog, and this object never sets it back
     * to false.
     */
    var promptShown = false

    // True only when the full-screen intent permission still has to be requested
    fun checkFullScreenIntentAllowed(checkFrequency: Boolean): Boolean {
        // NotificationManager.canUseFullScreenIntent exists only from API 34, so on older devices
        // the method returns false and nothing is requested.
        if (Build.VERSION.SDK_INT < 34) {
            val logger = Logging.logger
            logger.warn(com.applovin.mediation.adapters.SharedHelpers.taggedLogMessage("", "", logger, "", ""))
            return false
        }

        // Passing false skips the frequency check. showPrompt always passes true, so it is at
        // least as strict as isAllowed(false).
        if (checkFrequency && !PushConfig.isFrequencyAllowed()) {
            val logger = Logging.logger
            logger.warn(com.applovin.mediation.adapters.SharedHelpers.taggedLogMessage("", "", logger, "", ""))
            return false
        }

        val notificationManager =
            AppContext.get().getSystemService(NotificationManager::class.java)

        // The permission is already granted, so there is nothing to ask for.
        if (notificationManager.canUseFullScreenIntent()) {
            val logger = Logging.logger
            logger.debug(com.applovin.mediation.adapters.SharedHelpers.taggedLogMessage("", "", logger, "", ""))
            return false
        }

        val logger = Logging.logger
        logger.debug(com.applovin.mediation.adapters.SharedHelpers.taggedLogMessage("", "", logger, "", ""))
        return true
    }

    fun showPrompt(activity: FragmentActivity, callback: Callback) {
        if (!checkFullScreenIntentAllowed(checkFrequency = true)) return

        val key = StringDecoder.decode("", "")

        // The counter defaults to 0 and the limit defaults to 999 when nothing is stored.
        val currentCount = Prefs.getInt(0, key, null)
        val maxCount = Prefs.getInt(999, "", null)

        // The prompt is skipped until the counter reaches its limit, then the counter starts over
        val allowed = if (currentCount < maxCount) {
            val logger = Logging.logger
            logger.debug(
                EventLogHelpers.startTaggedMessage("", "", logger)
                    .append(StringDecoder.decode("", "")).append(currentCount)
                    .append(StringDecoder.decode("", "")).append(maxCount)
                    .append(StringDecoder.decode("", "")).toString()
            )
            // For example, with currentCount 2 and maxCount 3 this stores 3 and the method returns
            // without showing anything. With currentCount 3 the else branch stores 0 and the
            // dialog goes ahead.
            Prefs.putInt(currentCount + 1, StringDecoder.decode("", ""), null)
            false
        } else {
            Prefs.putInt(0, StringDecoder.decode("", ""), null)
            val logger = Logging.logger
            logger.debug(
                EventLogHelpers.startTaggedMessage("", "", logger)
                    .append(StringDecoder.decode("", "")).append(maxCount).toString()
            )
            true
        }

        if (!allowed) return

        // The dialog instance is created before its texts and buttons are set on the builder's
        // params, and the negative button's listener is given this same instance.
        val builder = CommonDialog.Builder()
        val dialog = builder.build()

        val params = builder.params
        params.titleText = activity.getString(R.string.dj)
        params.messageText = activity.getString(R.string.di)

        // The negative button's listener is the only place the caller's callback is passed on,
        // together with the dialog and the activity.
        builder.setNegativeButton(
            activity.getString(R.string.g6),
            AppClickListeners(5, dialog, activity, callback)
        )

        builder.setPositiveButton(
            activity.getString(R.string.ni),
            PhotoDialogClickListener2(dialog, 2)
        )

        // The dismiss listener is assigned only after show has been called.
        dialog.show(activity.supportFragmentManager, StringDecoder.decode("", ""))
        dialog.dismissListener = com.applovin.mediation.adapters.SharedHelpers()

        promptShown = true

        // The analytics event is sent only on the path where the dialog was actually shown.
        EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.getInstance(), StringDecoder.decode("", ""))
    }

    fun isAllowed(checkFrequency: Boolean): Boolean = checkFullScreenIntentAllowed(checkFrequency)

    fun showIfNeeded(activity: FragmentActivity, callback: Callback) = showPrompt(activity, callback)
}
