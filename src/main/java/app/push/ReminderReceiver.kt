package app.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zaldero.cleaner.app.fc.service.NotificationCleanerService
import java.lang.ref.WeakReference

/** Local broadcasts to the notification listener: each asks it to look at the posted notifications again. */
class ReminderReceiver(private val serviceRef: WeakReference<NotificationCleanerService>) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        serviceRef.get()?.scanNotifications()
    }
}
