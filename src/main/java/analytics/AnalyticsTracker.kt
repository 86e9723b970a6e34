package analytics

import android.os.Bundle
import tracking.EventTracker

/**
 * The app's analytics: an event is a category, an action and labels, sent to [tracker] as an event named
 * after the category whose parameters are the common ones ([putCommon]), "action" and "label", "label_2", ...
 * Events are dropped while no tracker is set. The many method names are the callers' names for the same event.
 */
object AnalyticsTracker {
    var xaid: String = ""
    var versionCode: Int = 0

    /** The address of the app's own event server; kept only, events go to [tracker]. */
    var postUrl: String = ""

    /** Where events go (the Application sets it). */
    var tracker: EventTracker? = null

    /** Sends an event whose bundle the caller has built. */
    val rawTracker = RawTracker

    object RawTracker {
        fun log(bundle: Bundle, name: String) {
            tracker?.logEvent(bundle, name)
        }
    }

    @JvmStatic fun getInstance(): AnalyticsTracker = this
    @JvmStatic fun get(): AnalyticsTracker = this
    @JvmStatic fun instance(): AnalyticsTracker = this
    @JvmStatic fun current(): AnalyticsTracker = this
    @JvmStatic fun sessionId(): AnalyticsTracker = this
    @JvmStatic fun getEnterFrom(): AnalyticsTracker = this

    /** Adds the parameters every event carries. */
    @JvmStatic
    fun putCommon(bundle: Bundle) {
        bundle.putString("xaid", xaid)
        bundle.putInt("version_code", versionCode)
    }

    @JvmStatic
    fun logEvent(category: String?, action: String?, vararg labels: Any?) {
        val bundle = Bundle()
        putCommon(bundle)
        bundle.putString("action", action)
        labels.forEachIndexed { i, label -> bundle.putString(if (i == 0) "label" else "label_${i + 1}", label?.toString()) }
        tracker?.logEvent(bundle, category ?: "")
    }

    @JvmStatic @JvmName("logEventArray")
    fun logEvent(category: String?, action: String?, labels: Array<out Any?>) = logEvent(category, action, *labels)

    @JvmStatic fun track(category: String?, action: String?, vararg labels: Any?) = logEvent(category, action, *labels)
    @JvmStatic fun trackEvent(category: String?, action: String?, vararg labels: Any?) = logEvent(category, action, *labels)
    @JvmStatic @JvmName("trackEventArray")
    fun trackEvent(category: String?, action: String?, labels: Array<out Any?>) = logEvent(category, action, *labels)
    @JvmStatic fun trackStatistic(category: String?, action: String?, vararg labels: Any?) = logEvent(category, action, *labels)
    @JvmStatic fun trackPageEvent(category: String?, action: String?, vararg labels: Any?) = logEvent(category, action, *labels)
    @JvmStatic fun trackEventWithValue(category: String?, action: String?, vararg labels: Any?) = logEvent(category, action, *labels)
    @JvmStatic fun trackWithValue(category: String?, action: String?, vararg labels: Any?) = logEvent(category, action, *labels)
    @JvmStatic fun trackWithValues(category: String?, action: String?, vararg labels: Any?) = logEvent(category, action, *labels)
    @JvmStatic fun logEventWithParam(category: String?, action: String?, vararg labels: Any?) = logEvent(category, action, *labels)
    @JvmStatic fun logEventWithParams(category: String?, action: String?, vararg labels: Any?) = logEvent(category, action, *labels)
    @JvmStatic @JvmName("logEventWithParamsArray")
    fun logEventWithParams(category: String?, action: String?, labels: Array<out Any?>) = logEvent(category, action, *labels)
    @JvmStatic fun logEventValues(category: String?, action: String?, vararg labels: Any?) = logEvent(category, action, *labels)
    @JvmStatic fun logEventWithLabel(category: String?, action: String?, vararg labels: Any?) = logEvent(category, action, *labels)
    @JvmStatic fun logEventWithExtras(category: String?, action: String?, vararg labels: Any?) = logEvent(category, action, *labels)
    @JvmStatic fun logSceneEvent(category: String?, action: String?, vararg labels: Any?) = logEvent(category, action, *labels)
    @JvmStatic fun logValueEvent(category: String?, action: String?, vararg labels: Any?) = logEvent(category, action, *labels)
    @JvmStatic fun sendEvent(category: String?, action: String?, vararg labels: Any?) = logEvent(category, action, *labels)
    @JvmStatic fun reportEvent(category: String?, action: String?, vararg labels: Any?) = logEvent(category, action, *labels)
    @JvmStatic fun clickPermissionDialog(category: String?, action: String?, vararg labels: Any?) = logEvent(category, action, *labels)
}
