/*
 * Creates a silent notification channel once per id on Android 8 and later. An id that already has
 * a channel is left as it is. The one id held in highPriorityChannelId gets low importance, and
 * every other id gets high importance.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.zaldero.cleaner.app.StringDecoder

object ChannelCreator {

    val highPriorityChannelId: String = StringDecoder.decode("", "")

    fun createChannel(
            context: Context,
            id: String?,
            name: String?
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.
                    getSystemService(NotificationManager::class.java)
            // Existing channels are never rebuilt, so later calls cannot change their importance
            // or sound.
            if (notificationManager.getNotificationChannel(id) != null) {
                return
            }
            var importance = NotificationManager.IMPORTANCE_HIGH
            if (highPriorityChannelId == id) {
                importance = NotificationManager.IMPORTANCE_LOW
            }
            val notificationChannel = NotificationChannel(id, name, importance)
            notificationChannel.setSound(null, null)
            notificationChannel.vibrationPattern = null
            notificationChannel.setShowBadge(false)
            // A failure to register is only printed, and callers get no signal.
            try {
                notificationManager.createNotificationChannel(notificationChannel)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
