/*
 * Builds and posts the cleaner's ongoing notification and a secondary recommendation notification.
 * showPendingNotification asks getNotificationType which kind is due and passes it to
 * startNotification. startNotification builds the notification and tries to make the given service
 * foreground with it as id 8001; otherwise it just posts it. When nothing can be built,
 * CleanerService is stopped and id 8001 is cancelled, while id 8002 carries the secondary
 * notification next to a type 1 one.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import com.zaldero.cleaner.app.CleanerService
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.main.adapter.LazyProvider
import com.zaldero.cleaner.app.push.PushConfig
import flags.FeatureFlags
import logging.Logging
import tracing.Trace

object ServiceNotifier {
    private val logTag = StringDecoder.decode("", "")
    /**
     * This comes from LazyProvider(5) on first use; getNotificationManager casts it, so the value
     * must be a NotificationManager or the cast throws.
     */
    private val notificationManager by lazy(LazyProvider(5))
    private var lastCheckTime: Long = 0
    fun startNotification(service: Service?, notificationType: Int) {
        Logging.logger.log("${StringDecoder.decode("", "")}${StringDecoder.decode("", "")}$service")
        // 准备 通知内容
        val notification: Notification? = when {
            notificationType == 1 -> {
                // 创建通知
                NotificationHelper.buildCleanerNotification()
            }
            notificationType == 2 -> {
                // 通知列表数据为空时，不需要弹出通知
                val categoryInfoList = NotificationCache.getInstance()?.getSortedItems()
                if (categoryInfoList!!.isNotEmpty()) {
                    NotificationHelper.buildSecondaryNotification()
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
        // Stopping the service and cancelling 8001 removes the ongoing notification when there is
        // nothing to show.
        if (notification == null) {
            // 无通知，停止 CleanerService
            val intent = Intent(com.zaldero.cleaner.lib.utils.AppContext.getContext(), CleanerService::class.java)
            com.zaldero.cleaner.lib.utils.AppContext.getContext().stopService(intent)
            (getNotificationManager()).cancel(8001)
            return
        }

        // With a null service or a failed startForeground, the same notification is still posted
        // as 8001, just without foreground status.
        var startedForeground = false
        if (service != null) {
            try {
                Logging.logger.info(StringDecoder.decode("", ""))
                Logging.logger.log(StringDecoder.decode("", ""))
                service.startForeground(8001, notification)
                startedForeground = true
            } catch (ex: Exception) {
                Logging.logger.log("${StringDecoder.decode("", "")}${StringDecoder.decode("", "")}$ex")
            }
        }
        if (!startedForeground) {
            (getNotificationManager()).notify(8001, notification)
        }

        // Type 2 already shows the secondary notification as 8001, so a leftover 8002 is
        // cancelled. Type 1 adds it as 8002 when the flag is on and the cache has items, so both
        // may show.
        when (notificationType) {
            2 -> {
                (getNotificationManager()).cancel(8002)
            }
            1 -> {
                if (FeatureFlags.isRecommendPushEnabled()) {
                    // 如果无缓存数据，则不发通知
                    val categoryInfoList = NotificationCache.getInstance()?.getSortedItems()
                    if (categoryInfoList!!.isNotEmpty()) {
                        val recommendPushNotification = NotificationHelper.buildSecondaryNotification()
                        (getNotificationManager()).notify(8002, recommendPushNotification)
                    }
                }
            }
        }
    }

    /**
     * 用来检查是否需要推送通知
     * 检查需要根据 通知类型做不同处理
     */
    @Trace
    @JvmStatic
    fun showPendingNotification() {
        val notificationType = getNotificationType()
        // 0：不推送
        if (notificationType <= 0) {
            Logging.logger.log(StringDecoder.decode("", "") + StringDecoder.decode("", ""))
            return
        }
        // Passes no service, so this path only posts through the manager and never calls
        // startForeground.
        startNotification(null, notificationType)
    }

    /**
     * Unlike ChannelCreator, this does not check for an existing channel first. Creating an
     * existing channel again does not reset its importance.
     */
    fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = com.zaldero.cleaner.lib.utils.AppContext.context.
                    getSystemService(NotificationManager::class.java)
            val channel = NotificationChannel(
                StringDecoder.decode("", "")
                , StringDecoder.decode("", ""), NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableLights(false)
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun getNotificationManager(): NotificationManager {
        return notificationManager as NotificationManager
    }

    /**
     * 返回通知类型：0 不推送，1 标准通知，2 推荐通知
     */
    fun getNotificationType(): Int {
        // 首先检查是否需要标准push
        return if (PushConfig.checkAndSave()) {
            1
        } else if (FeatureFlags.isRecommendPushEnabled()) {
            // 缓存是否存在推荐App的数据
            val categoryInfoList = NotificationCache.getInstance()?.getSortedItems()
            if (categoryInfoList!!.isNotEmpty()) {
                2
            } else {
                0
            }
        } else 0
    }

    /** Called at the start of the app's main process. */
    fun init() = createNotificationChannel()

    /** Shows, updates or removes the toolbar notification as the settings now say. */
    fun refresh() = CleanerService.updateServiceState()
}
