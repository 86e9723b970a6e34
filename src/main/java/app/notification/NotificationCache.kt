package app.notification

import java.util.Collections

/**
 * 通知快照列表缓存
 */
class NotificationCache {

    val items = ArrayList<NotificationItem>()

    @Synchronized
    fun getSortedItems(): ArrayList<NotificationItem> {
        Collections.sort(items)
        return items
    }

    companion object {
        private var instance: NotificationCache? = null

        fun getInstance(): NotificationCache {
            if (instance == null) {
                synchronized(NotificationCache::class.java) {
                    if (instance == null) {
                        instance = NotificationCache()
                    }
                }
            }
            return instance!!
        }
    }
}
