/*
 * An unbound Android service that holds a foreground notification, plus companion helpers that
 * decide whether the service should run at all. updateServiceState reads the current notification
 * type from ServiceNotifier. A type of zero or less stops the service and cancels its
 * notification. Any other type starts the service in the foreground and puts the type in an intent
 * extra, which onStartCommand reads back to build the notification. On Android 12 and later, a
 * refused foreground start falls back to a periodic background worker.
 */
package com.zaldero.cleaner.app

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import logging.Logging
import com.applovin.impl.sdk.StartupRunnables
import com.applovin.mediation.adapters.SharedHelpers
import com.zaldero.cleaner.lib.utils.AppContext
import com.zaldero.cleaner.lib.utils.IdleHandlerWrapper
import app.notification.ServiceNotifier
import com.zaldero.cleaner.app.task.workers.ReplaceForegroundServiceWorker as NotificationWorker
import work.WorkConfig
import work.WorkScheduler
import java.util.concurrent.TimeUnit

class CleanerService : Service() {

    override fun onCreate() {
        // The message carries a fixed string payload and a random what value from 0 to 99999, and
        // it is posted to the main looper before super.onCreate runs.
        val msg = Message.obtain().apply {
            obj = "com.zaldero.cleaner.app"
            what = SharedHelpers.randomBelow(100000)
        }
        Handler(Looper.getMainLooper()).sendMessage(msg)
        super.onCreate()
    }

    override fun onDestroy() {
        // Built but never sent.
        val myIntent = Intent("com.zaldero.cleaner.app.intent").apply {
            putExtra("context", "com.zaldero.cleaner.app")
            putExtra("index", 72000)
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Built but never sent.
        val myIntent = Intent("com.zaldero.cleaner.app.intent").apply {
            putExtra("context", "com.zaldero.cleaner.app")
            putExtra("index", 72000)
        }
        // A null intent, as on a sticky restart, takes the type from ServiceNotifier. An intent
        // that lacks the extra falls back to type 1.
        val notificationType = (intent?.getIntExtra(StringDecoder.decodeXor("", ""), 1)
            ?: ServiceNotifier.getNotificationType())
        ServiceNotifier.startNotification(
            this,
            notificationType
        )
        // START_STICKY asks the system to recreate the service after it is killed, and
        // onStartCommand then receives a null intent, which is why the null path above exists.
        return START_STICKY
    }


    /**
     * Binding is not offered, so bindService callers receive no binder.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {
        /**
         * Runs StartupRunnables(2) once the calling thread's message queue goes idle, so this must
         * be called on a thread that has a Looper.
         */
        fun scheduleIdleWork() {
            val idleTask = StartupRunnables(2)
            Looper.myQueue().addIdleHandler(IdleHandlerWrapper(idleTask))
        }

        fun updateServiceState() {
            val notificationType = ServiceNotifier.getNotificationType()
            // A type of zero or less means no notification is wanted. The service is stopped,
            // notification id 8001 is cancelled, and nothing is started.
            if (notificationType <= 0) {
                Logging.log(SharedHelpers.taggedLogMessage("", "", Logging.logger, "", ""))
                AppContext.get().stopService(Intent(AppContext.get(), CleanerService::class.java))
                val notificationManager = AppContext.get()
                    .getSystemService(NotificationManager::class.java)
                notificationManager.cancel(8001)
                return
            }
            val service = Intent(AppContext.app, CleanerService::class.java)
            service.putExtra(StringDecoder.decodeXor("", ""), notificationType)
            // Before Android 12 the foreground start is not guarded. From Android 12 on,
            // startForegroundService can throw when the app is in the background, so that call is
            // wrapped and a failure leads to scheduled work.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                ContextCompat.startForegroundService(AppContext.get(), service)
                Logging.log(SharedHelpers.taggedLogMessage("", "", Logging.logger, "", ""))
            } else {
                try {
                    ContextCompat.startForegroundService(AppContext.get(), service)
                    Logging.warn(StringDecoder.decodeXor("", ""))
                    Logging.log(StringDecoder.decodeXor("", ""))
                } catch (e: Exception) {
                    // Foreground start refused: fall back to periodic work.
                    Logging.log(SharedHelpers.taggedLogMessage("", "", Logging.logger, "", ""))
                    val data = Data.Builder()
                        .putString(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
                        .build()
                    val config = WorkConfig.instance
                    WorkScheduler.instance
                    // Every constraint is turned off, so the worker may run whatever the idle,
                    // charging, battery, storage and network state.
                    val constraints = Constraints.Builder()
                        .setRequiresDeviceIdle(false)
                        .setRequiresCharging(false)
                        .setRequiresBatteryNotLow(false)
                        .setRequiresStorageNotLow(false)
                        .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                        .build()
                    // The worker repeats every 120 minutes, carries the input data and a tag, and
                    // is enqueued under a unique name through WorkConfig's queue.
                    val request = PeriodicWorkRequest.Builder(
                        NotificationWorker::class.java,
                        120,
                        TimeUnit.MINUTES
                    )
                        .setInputData(data)
                        .setConstraints(constraints)
                        .addTag(StringDecoder.decodeXor("", ""))
                        .build()
                    config.workQueue.enqueueUnique(StringDecoder.decodeXor("", ""), request)
                }
            }
        }
    }
}
