/*
 * Handles two broadcast actions for push notifications. Each action reads a notification id extra
 * and logs it, and when the id is non-empty it asks PushManager to cancel that notification. Only
 * the show action also reports the event to PushTracker, using two more extras that fall back to
 * defaults when absent. Any other action is ignored.
 */
package com.zaldero.cleaner.app.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import bb.Logging
import com.zaldero.cleaner.app.StringDecoder

class PushReceiver : BroadcastReceiver() {

    companion object {
        val logTag = StringDecoder.decode("", "")
        val ACTION_SHOW = StringDecoder.decode("", "")
        val ACTION_ALT = StringDecoder.decode("", "")
    }

    override fun onReceive(context: Context, intent: Intent) {
        val notificationId: String?
        if (ACTION_SHOW == intent.action) {
            notificationId = intent.getStringExtra(StringDecoder.decode("", ""))
            val logger = Logging.logger
            logger.tag(logTag)
            logger.info("${StringDecoder.decode("", "")}$notificationId${StringDecoder.decode("", "")}")

            // Tracking runs before the early return, so a missing or empty id is neither tracked
            // nor cancelled.
            if (!notificationId.isNullOrEmpty()) {
                PushTracker.track(
                    StringDecoder.decode("", ""),
                    notificationId,
                    intent.getStringExtra(StringDecoder.decode("", "")) ?: StringDecoder.decode("", ""),
                    intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
                )
            }
            if (notificationId.isNullOrEmpty()) return
        } else if (ACTION_ALT == intent.action) {
            notificationId = intent.getStringExtra(StringDecoder.decode("", ""))
            val logger = Logging.logger
            logger.tag(logTag)
            logger.info("${StringDecoder.decode("", "")}$notificationId${StringDecoder.decode("", "")}")
            if (notificationId.isNullOrEmpty()) return
        } else return

        // This is reached only with a non-empty id from one of the two known actions.
        PushManager.cancel(notificationId)
    }
}
