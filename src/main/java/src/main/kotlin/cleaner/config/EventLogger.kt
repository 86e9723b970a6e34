/*
 * Sends analytics events through the shared AnalyticsTracker instance. The event name depends only
 * on the enabled flag.
 */
package cleaner.config

import analytics.AnalyticsTracker
import com.zaldero.cleaner.app.StringDecoder

object EventLogger {

    @JvmStatic
    fun logEvent(context: String, enabled: Boolean) {
        val tracker = AnalyticsTracker.getInstance()
        tracker.track(
            StringDecoder.decodeXor("", ""),
            context + StringDecoder.decodeXor("", ""),
            eventName(enabled)
        )
    }

    /**
     * Differs from logEvent only in its fixed category and suffix strings.
     */
    @JvmStatic
    fun logEventSecondary(context: String, enabled: Boolean) {
        val tracker = AnalyticsTracker.getInstance()
        tracker.track(
            StringDecoder.decodeXor("", ""),
            context + StringDecoder.decodeXor("", ""),
            eventName(enabled)
        )
    }

    /**
     * Returns one of two fixed names, chosen by enabled.
     */
    @JvmStatic
    fun eventName(enabled: Boolean): String {
        return if (enabled) StringDecoder.decodeXor("", "") else StringDecoder.decodeXor("", "")
    }
}
