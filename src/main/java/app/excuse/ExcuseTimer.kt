/*
 * Records when an excuse happened. The current time goes into the topic's own preferences when a
 * topic is given, and on every call it also goes into a shared global timestamp record.
 */
package app.excuse

import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.push.PushConfig
import prefs.Prefs

object ExcuseTimer {

    /**
     * 1. 记录功能级时间（topic 非空时）
     * 2. 记录全局时间
     */
    @JvmStatic
    fun recordExcuse(topic: String) {
        // An empty topic skips the per-topic write, but the global record below still runs, with a
        // key ending in the bare prefix.
        if (topic.isNotEmpty()) {
            PushConfig.getTopicPrefs(topic)
                .edit()
                .putLong(
                    StringDecoder.decodeXor("", ""),
                    System.currentTimeMillis()
                )
                .apply()
        }
        Prefs.recordTimestamp(
            "key_function_excuse_time_$topic",
            "__global_config__",
            System.currentTimeMillis()
        )
    }
}
