/*
 * Listens to the status bar and, while a feature flag allows it, moves other apps' clearable
 * notifications into a shared NotificationCache and cancels them from the shade. Each listener
 * connection and each posted notification submits a NotificationScanTask to a single-thread
 * executor. Scans therefore run one at a time off the main thread, and each one rescans every
 * active notification. The task reaches the service through a WeakReference set in onCreate, and
 * each moved notification triggers a local refresh broadcast. onCreate also registers a
 * ReminderReceiver for local actions, which onDestroy unregisters.
 */
package com.zaldero.cleaner.app.fc.service

import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.applovin.mediation.adapters.SharedHelpers
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.AppContext
import app.notification.ChannelCreator
import app.notification.NotificationCache
import app.notification.NotificationItem
import app.push.ReminderReceiver
import flags.FeatureFlags
import prefs.Prefs
import java.lang.ref.WeakReference
import java.util.HashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

open class NotificationCleanerService : NotificationListenerService() {

    /**
     * Created in onCreate and set to null in onDestroy; while null, the safe call in
     * scanNotifications drops the scan.
     */
    var executor: ExecutorService? = null
    var receiver: ReminderReceiver? = null
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var selfRef: WeakReference<NotificationCleanerService>

    open class NotificationScanTask(serviceRef: WeakReference<NotificationCleanerService>) : Runnable {
        // The service is resolved from the weak reference once, when the task is built, not when
        // it runs.
        val service = serviceRef.get()

        final override fun run() {
            val svc = service!!
            val notifications = svc.activeNotifications

            if (notifications == null || notifications.size == 0) {
                return
            }

            for (sbn in notifications) {
                var shouldSkip = false
                
                if (sbn != null) {
                    if (!TextUtils.isEmpty(sbn.packageName) && sbn.notification != null) {
                        // For example, flags 0x10 pass both bit tests below, while 0x22 matches
                        // both 32 and 2 and is skipped.
                        val flags = sbn.notification.flags
                        ChannelCreator
                        
                        // Leave non-clearable and ongoing notifications alone
                        if ((flags and 32) == 32 || (flags and 2) == 2) {
                            shouldSkip = true
                        } else {
                            val pkgName = sbn.packageName
                            
                            // The whitelist is re-read for every notification, and the !! means a
                            // missing preference throws NullPointerException and ends the scan.
                            val whiteListString = Prefs.getString("key_user_notification_whit_list", null)!!
                            
                            // Trailing empty pieces are dropped, and the rest go into a HashSet
                            // for exact package-name lookups.
                            val splitWhitelist = whiteListString.split(Regex(StringDecoder.decodeXor("", "")))
                                .dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                            val set = HashSet(listOf(*splitWhitelist))
                            
                            // Whitelisted apps and this app's own notifications are kept
                            if (set.contains(pkgName)) {
                                shouldSkip = true
                            } else if (AppContext.application.packageName == sbn.packageName) {
                                shouldSkip = true
                            }
                        }
                    } else {
                        shouldSkip = true
                    }
                }

                if (shouldSkip) continue

                val item = NotificationItem(sbn)
                
                // Notifications with neither title nor text are neither cached nor cancelled, so
                // they stay in the shade.
                if (!TextUtils.isEmpty(item.text) || !TextUtils.isEmpty(item.title)) {
                    val cache = NotificationCache.Companion.getInstance()
                    // Locking the cache guards the check-then-add against concurrent callers;
                    // duplicates are detected through NotificationItem equality.
                    synchronized(cache) {
                        if (!cache.items.contains(item)) {
                            cache.items.add(item)
                        }
                    }
                    // Caching comes first so the notification is kept before it leaves the shade;
                    // one refresh broadcast is sent per moved notification, not once per scan.
                    svc.cancelNotification(sbn.key)
                    broadcastRefresh()
                }
            }
        }
    }

    final override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val it = Intent("com.zaldero.cleaner.app.intent")
        it.putExtra("context", "com.zaldero.cleaner.app")
        it.putExtra("index", 72000)
        return super.onStartCommand(intent, flags, startId)
    }

    final override fun onCreate() {
        notifyMainProcess()
        super.onCreate()
        selfRef = WeakReference(this)
        
        // The null check prevents a second registration of the receiver on the same instance.
        if (receiver == null) {
            receiver = ReminderReceiver(selfRef)
            val filter = IntentFilter()
            
            filter.addAction(StringDecoder.decodeXor("", ""))
            filter.addAction(StringDecoder.decodeXor("", ""))
            filter.addAction(StringDecoder.decodeXor("", ""))
            filter.addAction(StringDecoder.decodeXor("", ""))
            
            val broadcastManager = LocalBroadcastManager.getInstance(applicationContext)
            // Registering on the local broadcast manager means only broadcasts sent within this
            // process reach the receiver.
            broadcastManager.registerReceiver(receiver!!, filter)
        }
        executor = Executors.newSingleThreadExecutor()
    }

    final override fun onDestroy() {
        notifyMainProcess()
        super.onDestroy()
        // Dropping the reference stops new submissions, but a scan already queued or running
        // continues on its thread.
        executor = null
        receiver?.let {
            val broadcastManager = LocalBroadcastManager.getInstance(applicationContext)
            broadcastManager.unregisterReceiver(it)
        }
    }

    final override fun onListenerConnected() {
        super.onListenerConnected()
        Logger.log(TAG, StringDecoder.decodeXor("", ""))
        scanNotifications()
    }

    final override fun onNotificationPosted(statusBarNotification: StatusBarNotification?) {
        scanNotifications()
    }

    fun scanNotifications() {
        // With the flag off, posted notifications are left untouched and nothing is scheduled.
        if (FeatureFlags.isNotificationCleanEnabled()) {
            executor?.submit(NotificationScanTask(selfRef))
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeXor("", "")

        @JvmStatic
        fun notifyMainProcess() {
            val msg = Message.obtain()
            msg.obj = "com.zaldero.cleaner.app"
            msg.what = SharedHelpers.randomBelow(100000)
            Handler(Looper.getMainLooper()).sendMessage(msg)
        }

        @JvmStatic
        fun broadcastRefresh() {
            val actionName = StringDecoder.decodeXor("", "")
            val intent = Intent(actionName)
            // Using the application context lets the scan thread call this without holding the
            // service.
            val broadcastManager = LocalBroadcastManager.getInstance(AppContext.get())
            broadcastManager.sendBroadcast(intent)
        }

        @JvmStatic
        fun broadcastUpdate() {
            val actionName = StringDecoder.decodeXor("", "")
            val intent = Intent(actionName)
            val broadcastManager = LocalBroadcastManager.getInstance(AppContext.get())
            broadcastManager.sendBroadcast(intent)
        }
    }
}
