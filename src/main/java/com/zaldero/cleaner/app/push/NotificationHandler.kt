/*
 * Runs on the main looper and quietly re-posts a notification that is still showing: msg.what
 * carries its id and msg.obj the PushMessage used to rebuild it. It returns early if no active
 * notification has that id, or if the channel check (O and later) or priority check (earlier)
 * matches. Otherwise it makes sure the low-importance channel named by NotificationHelper exists,
 * then posts a silent rebuild under the same id so it replaces the old one.
 */
package com.zaldero.cleaner.app.push

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zaldero.cleaner.app.StringDecoder
import logging.Logging

class NotificationHandler(application: Application) : Handler(Looper.getMainLooper()) {
    private val context: Context = application

    override fun handleMessage(msg: Message) {
        val notificationId = msg.what
        // The cast throws ClassCastException when obj holds anything other than a PushMessage, and
        // a null obj fails too because the target type is non-null.
        val pushMessage = msg.obj as PushMessage
        val notificationManagerCompat = NotificationManagerCompat.from(context)

        // Searches the notifications still on screen for this id, so one the user has already
        // dismissed yields null and is not re-posted.
        val activeNotification = context.getSystemService(NotificationManager::class.java).activeNotifications
            .firstOrNull { it.id == notificationId }

        if (activeNotification == null) {
            Logging.logger.tag(StringDecoder.decode("", "")).d(StringDecoder.decode("", ""))
            return
        }

        // From O on the posted channel decides; before that the priority does.
        val isChannelChanged = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationManagerCompat.getNotificationChannel(activeNotification.notification.channelId)?.id ==
                StringDecoder.decode("", "")
        else
            activeNotification.notification.priority != Notification.PRIORITY_LOW
        // On O and later this stops when the posted channel's id equals the decoded id; before O
        // it stops for any priority other than PRIORITY_LOW.
        if (isChannelChanged) {
            Logging.logger.tag(StringDecoder.decode("", "")).d(StringDecoder.decode("", ""))
            return
        }

        Logging.logger.tag(StringDecoder.decode("", ""))
            .i(StringDecoder.decode("", "") + notificationId + ')')

        val channelId = NotificationHelper.channelName
        // Before O, NotificationManagerCompat keeps no channels, so this branch runs every time
        // and the create call has no effect.
        if (notificationManagerCompat.getNotificationChannelCompat(channelId) == null) {
            val channel = NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_LOW)
                .setImportance(NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(channelId)
                .setShowBadge(false)
                .setVibrationEnabled(false)
                .setSound(null, null)
                .build()
            // A failure to create the channel is logged and not rethrown, so the notification is
            // still posted afterwards.
            runCatching { notificationManagerCompat.createNotificationChannel(channel) }
                .onFailure {
                    Logging.logger.tag(StringDecoder.decode("", "")).e(it, StringDecoder.decode("", ""))
                }
        }

        // The rebuilt notification stays quiet: low priority, alerting only once for this id, and
        // no vibration.
        val notification: Notification = NotificationHelper.buildNotification(
            context,
            pushMessage,
            NotificationHelper.channelName,
            pushMessage.channelId,
            false
        ).setPriority(NotificationCompat.PRIORITY_LOW)
            .setOnlyAlertOnce(true)
            .setVibrate(null)
            .build()
        // Posting under the same id replaces the active notification found above rather than
        // adding a second one.
        NotificationHelper.notifyCompat(context, notificationId, notification)
    }
}
