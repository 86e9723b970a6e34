/*
 * Robolectric tests for stored state. They cover the typed Prefs accessors and their alternate
 * entry points, the feature flags' interval, timestamps and notification-clean switch, the safe
 * list read from a JSON string, the ad and page setting holders, and how the analytics tracker
 * fills its event bundles. setUp hands AppContext the test application so the stores can open
 * their files.
 */
package prefs

import android.app.Application
import android.os.Bundle
import ads.AdSettings
import analytics.AnalyticsTracker
import androidx.media3.common.util.EventLogHelpers
import com.zaldero.cleaner.lib.utils.AppContext
import flags.FeatureFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ralvorio.SafeListProvider
import storage.TimeStore
import tracking.EventTracker

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class StateRulesTest {

    @Before
    fun setUp() {
        AppContext.context = RuntimeEnvironment.getApplication()
    }

    @Test
    fun prefsKeepEachTypeUnderItsKeyAndEveryNameReadsTheSameFile() {
        // Argument order differs by type: putInt takes the value first, putString takes it in the
        // middle, and putLong and putBoolean take it last. Likewise getInt takes its default
        // first.
        Prefs.putInt(7, "count", "__global_config__")
        Prefs.putLong("time", "__global_config__", 123L)
        Prefs.putBoolean("on", "__global_config__", true)
        Prefs.putString("text", "abc", "__global_config__")
        assertEquals(7, Prefs.getInt(0, "count", "__global_config__"))
        assertEquals(123L, Prefs.getLong("time", "__global_config__", 0L))
        assertTrue(Prefs.getBoolean("on", "__global_config__", false))
        assertEquals("abc", Prefs.getString("text", "__global_config__"))
        // another file keeps its own values; a value of another kind reads as the default
        assertEquals(0, Prefs.getInt(0, "count", null))
        // The key on holds a boolean, so reading it as an int gives back the default 5 instead of
        // failing.
        assertEquals(5, Prefs.getInt(5, "on", "__global_config__"))
        // the other names of the store reach the same file
        assertEquals(7, Prefs.getSharedPreferences("__global_config__").getInt("count", 0))
        assertEquals(7, Prefs.getValue<Int>(0, "count", "__global_config__"))
        Prefs.put("count", "__global_config__", 9)
        assertEquals("9", Prefs.readString(0, "count", "__global_config__"))
    }

    @Test
    fun aUsedFunctionRestsForTheConfiguredInterval() {
        // With nothing stored, the cooldown is 120 000 ms (two minutes). The interval comes from
        // key_function_1_interval in the global file.
        assertEquals(120_000L, FeatureFlags.getCooldown())
        Prefs.putLong("key_function_1_interval", "__global_config__", 60_000L)
        assertEquals(60_000L, FeatureFlags.getInterval())

        val now = System.currentTimeMillis()
        // FeatureFlags.getLastTime and TimeStore.getLastTimestamp both find this key from the name
        // "clean".
        Prefs.recordTimestamp("key_function_excuse_time_clean", "__global_config__", now)
        assertEquals(now, FeatureFlags.getLastTime("clean"))
        assertEquals(now, TimeStore.getLastTimestamp("clean"))

        // the notification cleaner runs once it has been opened, and only while its switch is on
        assertFalse(FeatureFlags.isNotificationCleanEnabled())
        // The used flag goes in the null-named file. Once it is true, the cleaner is enabled until
        // the switch is turned off.
        Prefs.putBoolean("key_user_is_used_notification_clean", null, true)
        assertTrue(FeatureFlags.isNotificationCleanEnabled())
        FeatureFlags.setNotificationCleanOn(false)
        assertFalse(FeatureFlags.isNotificationCleanEnabled())

        // The list is stored as a JSON array string under PREF_KEY and read back in the same
        // order.
        Prefs.putString(SafeListProvider.PREF_KEY, "[\"a.b\",\"c.d\"]", null)
        assertEquals(listOf("a.b", "c.d"), SafeListProvider.getWhiteList())
    }

    @Test
    fun settingsOfTheAddedHoldersKeepTheirOwnValues() {
        // the remote config's interstitial count and limit are two settings
        AdSettings.insertCount = 3
        // Setting the limit leaves the count at 3, so each is its own setting.
        AdSettings.insertLimitCount = 5
        assertEquals(3, AdSettings.insertCount)
        // the result page's flag leaves the notification cleaner's switch off
        FeatureFlags.setNotificationCleanOn(false)
        // Turning on the result-page flag does not turn the cleaner's switch back on.
        AppPrefs.resultPageFlag = true
        assertFalse(FeatureFlags.isNotificationCleanOn())
    }

    @Test
    fun trackerSendsEachEventToItsTracker() {
        val sent = ArrayList<Pair<String, Bundle>>()
        // Swapping in a recording tracker captures each event's name and bundle. It is reset at
        // the end because the field is static.
        AnalyticsTracker.tracker = object : EventTracker {
            override fun logEvent(bundle: Bundle, name: String) {
                sent.add(name to bundle)
            }
        }
        AnalyticsTracker.versionCode = 201
        // The name becomes the event name and the action goes under "action". The labels go under
        // "label" and "label_2", and the version code 201 goes under "version_code".
        AnalyticsTracker.getInstance().logEvent("scan", "start", arrayOf("home", "push"))
        // This helper goes through the same tracker instance; only its action, "tap", is checked.
        EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.getInstance(), "tap")

        assertEquals(2, sent.size)
        val (name, bundle) = sent[0]
        assertEquals("scan", name)
        assertEquals("start", bundle.getString("action"))
        assertEquals("home", bundle.getString("label"))
        assertEquals("push", bundle.getString("label_2"))
        assertEquals(201, bundle.getInt("version_code"))
        assertEquals("tap", sent[1].second.getString("action"))
        AnalyticsTracker.tracker = null
    }
}
