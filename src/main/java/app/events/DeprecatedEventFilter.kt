/*
 * Removes deprecated app events from an event batch, using rules parsed from the fetched app
 * settings. loadDeprecatedRules reads the restrictiveDataSetting JSON. Names flagged
 * is_deprecated_event go into deprecatedEvents, and other entries are stored with their
 * deprecated_param list in deprecatedParams. filterDeprecatedEvents then drops events whose name
 * is in deprecatedEvents, but only while enabled is true. Both entry points skip work when
 * CrashGuard reports them guarded.
 */
package app.events

import annotations.ScopedApi
import app.crash2.CrashGuard
import meta.StaticApi

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility

import org.json.JSONObject

/**
 * 废弃事件过滤：按应用设置中的废弃规则移除已废弃的事件。
 */
@ScopedApi
object DeprecatedEventFilter {

    /**
     * Gate checked by filterDeprecatedEvents; loadDeprecatedRules never sets it.
     */
    @JvmField
    var enabled: Boolean = false

    @JvmField
    val deprecatedParams: ArrayList<DeprecatedEvent> = ArrayList()

    /**
     * filterDeprecatedEvents compares event names against this set by exact string equality.
     */
    @JvmField
    val deprecatedEvents: HashSet<String> = HashSet()

    /**
     * 开启时，从列表中移除名称在废弃事件集合中的事件。
     */
    @StaticApi
    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<AppEvent>) {
        if (CrashGuard.isGuarded(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }

            // Removal goes through the iterator, because removing from the list inside a for loop
            // would throw ConcurrentModificationException.
            val it = events.iterator()
            while (it.hasNext()) {
                val next = it.next()
                val deprecatedEventName = next.name

                if (deprecatedEvents.contains(deprecatedEventName)) {
                    it.remove()
                }
            }

        } catch (th: Throwable) {
            CrashGuard.reportCrash(DeprecatedEventFilter::class.java, th)
        }
    }

    /**
     * 从应用设置解析废弃事件与废弃参数规则。
     */
    @Synchronized
    fun loadDeprecatedRules() {
        if (CrashGuard.isGuarded(this)) {
            return
        }
        try {
            // If the settings are null or the rule text is empty, both collections are left as
            // they were.
            val appSettings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
            if (appSettings != null) {
                val restoredEventsDeprecationRules = appSettings.restrictiveDataSetting
                if (!restoredEventsDeprecationRules.isNullOrEmpty()) {
                    val rulesJson = JSONObject(restoredEventsDeprecationRules)
                    // Only deprecatedParams is reset here, before new rules are added.
                    deprecatedParams.clear()

                    val iterKeys = rulesJson.keys()
                    while (iterKeys.hasNext()) {
                        val key = iterKeys.next()

                        // getJSONObject throws when a value is not an object, which ends parsing
                        // at that key and keeps the entries already added.
                        val valueJson = rulesJson.getJSONObject(key)

                        if (valueJson != null) {
                            val isDeprecatedEvent = valueJson.optBoolean("is_deprecated_event")

                            if (isDeprecatedEvent) {
                                deprecatedEvents.add(key)
                            } else {
                                val deprecatedParam = valueJson.optJSONArray("deprecated_param")
                                var deprecatedParamList: ArrayList<String> = ArrayList()
                                val eventName = key
                                val paramNames = deprecatedParamList
                                // Example: {"buy":{"deprecated_param":["a","b"]}} yields
                                // DeprecatedEvent("buy", ["a","b"]), while
                                // {"x":{"is_deprecated_event":true}} adds "x" to deprecatedEvents.
                                // An entry without deprecated_param keeps an empty list.
                                val deprecatedEvent =
                                    DeprecatedEvent(eventName, paramNames)
                                if (deprecatedParam != null) {
                                    deprecatedEvent.paramNames = Utility.convertJSONArrayToList(deprecatedParam)
                                }
                                deprecatedParams.add(deprecatedEvent)
                            }
                        }
                    }
                }
            }

        } catch (e2: Exception) {
        } catch (th: Throwable) {
            CrashGuard.reportCrash(this, th)
        }
    }

    /**
     * paramNames is a var so that the parsed list can replace the initial list after construction.
     */
    class DeprecatedEvent(
        @JvmField val eventName: String,
        paramNames: ArrayList<String>
    ) {
        @JvmField
        var paramNames: List<String> = paramNames
    }
}
