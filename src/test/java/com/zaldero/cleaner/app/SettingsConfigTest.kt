/*
 * Drives the settings screen, web page, rating rule, feedback screen and remote configuration
 * through real activities under Robolectric, with a shadow that captures each
 * FirebaseAnalytics.logEvent call. Tests move the main looper forward with idle so that posted and
 * delayed work, such as fetches, runs before the asserts. Each test first adds a fake external
 * storage directory. Afterwards the shared update and tool configuration is reset, so a later test
 * starts from the defaults.
 */
package com.zaldero.cleaner.app

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import app.config.ConfigLoader
import com.butter.junk.cleaner.phone.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.zaldero.cleaner.app.fc.ui.FeedbackActivity
import com.zaldero.cleaner.app.filecleaner.helper.RatingHelper
import com.zaldero.cleaner.app.main.HomeFragment
import com.zaldero.cleaner.app.main.MainActivity
import com.zaldero.cleaner.app.push.PushConfig
import config.UpdateConfigHolder
import flags.FeatureFlags
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEnvironment
import prefs.Prefs
import remoteconfig.RemoteConfigFetcher

/** Settings, web page, rating and feedback; analytics and remote config. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], shadows = [SettingsConfigTest.FirebaseAnalyticsLog::class])
class SettingsConfigTest {

    /** What the app hands to Firebase Analytics. */
    @Implements(FirebaseAnalytics::class)
    class FirebaseAnalyticsLog {
        /**
         * Replaces the real logEvent, so no event leaves the test and each call is added in order
         * as a name and bundle pair.
         */
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            events.add(name to params)
        }

        companion object {
            /**
             * The list sits in a companion object because Robolectric makes one shadow per
             * FirebaseAnalytics instance, and one static list gathers events from all of them; a
             * test that reads it must clear it first.
             */
            val events = ArrayList<Pair<String, Bundle?>>()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Moves the main looper clock forward, running posts that fall due in that span; for example,
     * idle(1) runs anything posted with a delay of up to 1000 ms.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Adds a bare package to the shadow package manager, so code that looks up an installed app by
     * package name finds it; the rating test uses this for the store app.
     */
    private fun install(pkg: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply { packageName = pkg }
    })

    @Before
    fun setUp() {
        // Gives Environment an external storage directory, so screens that look up external
        // storage get a path.
        ShadowEnvironment.addExternalDir("sdcard")
    }

    @After
    fun forgetConfig() {
        // These holders are static state in the process, and Robolectric does not reset them
        // between tests; clearing them here keeps a config loaded by one test from changing what
        // another test expects.
        UpdateConfigHolder.config = null
        ConfigLoader.config = ConfigLoader.defaultConfig()
    }

    // the home screen's settings button opens settings; its switch turns the toolbar setting off and on
    // again; a policy card opens the web page, which keeps every link inside it.
    @Test
    fun homeOpensSettingsWhoseSwitchStoresTheToolbarSettingAndWhosePolicyCardOpensTheWebPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        // single() fails if the home screen has no HomeFragment or more than one after the idle.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The button bound as cleanButton is the one that opens settings; the test checks the
        // started component, and the next step replays that intent into a real SettingsActivity.
        home.binding!!.cleanButton.performClick()
        val open = shadowOf(app).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, open.component!!.className)

        val settings = Robolectric.buildActivity(SettingsActivity::class.java, open).setup().get()
        val switch = settings.binding!!.cardJunk
        // checkAndSave gives the current toolbar setting, and the test uses it as the baseline, so
        // the switch is checked against whatever the default is.
        val on = PushConfig.checkAndSave()
        assertEquals(on, switch.isSelected)
        // The click goes to the R.id.lm child inside the card. One click flips both the stored
        // setting and the selected state, and it stores the manual-close flag checked below.
        switch.findViewById<View>(R.id.lm).performClick()
        assertEquals(!on, PushConfig.checkAndSave())
        assertEquals(!on, switch.isSelected)
        assertTrue(Prefs.getBoolean("key_user_is_close_toolbar_by_manual", null, false))
        // A second click brings the setting back to the baseline.
        switch.findViewById<View>(R.id.lm).performClick()
        assertEquals(on, PushConfig.checkAndSave())

        // On this screen, cardBattery is the card that starts the policy page.
        settings.binding!!.cardBattery.performClick()
        val policy = shadowOf(settings).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, policy.component!!.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, policy).setup().get()
        assertEquals(page.getString(R.string.mq), page.toolbar!!.title.toString())
        val web = page.binding!!.webView
        assertTrue(web.settings.javaScriptEnabled)
        // A true result means the page's client handles the URL itself instead of letting the
        // WebView load it; the URL here is an arbitrary outside address.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://example.com/other"))
    }

    // Rating prompt rule: only with the store app; every n-th chance (remote count, 5 by default); never once scored.
    @Test
    fun ratingRuleNeedsTheStoreCountsChancesAndStopsOnceScored() {
        // No store package is installed yet, so this first call returns false.
        assertFalse(RatingHelper.shouldShowRatingPrompt())
        install("com.android.vending")
        // After the install, the first five calls return false and the sixth returns true. The
        // next call returns false again, so a new count starts after each showing.
        repeat(5) { assertFalse(RatingHelper.shouldShowRatingPrompt()) }
        assertTrue(RatingHelper.shouldShowRatingPrompt())
        assertFalse(RatingHelper.shouldShowRatingPrompt())
        // Once the scored flag is set, six more calls, enough to reach another showing, all return
        // false.
        Prefs.putBoolean("user_already_scored", null, true)
        repeat(6) { assertFalse(RatingHelper.shouldShowRatingPrompt()) }
    }

    // Feedback: the screen sends through the system chooser when no mail app answers its query.
    @Test
    fun feedbackSendsThroughTheChooser() {
        // No click is needed: after setup() alone, the chooser is the next activity the screen has
        // started.
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val chooser = shadowOf(feedback).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(app.getString(R.string.jc), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
    }

    // a screen's events go through the Application's tracker to Firebase Analytics with the common parameters.
    @Test
    fun eventsOfAScreenReachFirebaseAnalytics() {
        // The event list is static and shared, so it is cleared before the screen whose events are
        // counted starts.
        FirebaseAnalyticsLog.events.clear()
        Robolectric.buildActivity(SettingsActivity::class.java).setup()
        assertTrue(FirebaseAnalyticsLog.events.isNotEmpty())
        // Every event must carry version_code 201; an event logged without a bundle would throw on
        // !! instead of failing the assert.
        assertTrue(FirebaseAnalyticsLog.events.all { it.second!!.getInt("version_code") == 201 })
    }

    // Remote config rules: sections without their keys keep the defaults; a fetch waits out the cache time; the tool
    // lists keep only enabled labels, and the home screen reads them.
    @Test
    fun remoteConfigKeepsDefaultsWaitsOutTheCacheTimeAndFeedsTheHomeToolList() {
        // The Application starts its own fetch at launch, and letting it finish first means its
        // writes come before the values below are set and read.
        idle(1) // the Application's own fetch completes
        // An empty global object keeps every default: a cache time of 300 s, an interval of 120000
        // ms and a rating count of 5.
        RemoteConfigLoader.applyGlobalConfig(JSONObject())
        assertEquals(300L, Prefs.getLong("global_data_cache_time", "__global_config__", 0L))
        assertEquals(120_000L, FeatureFlags.getInterval())
        assertEquals(5, Prefs.getInt(0, "five_star_server_interval_count", null))
        // This update section sets only update_enable and version_code, so popInterval keeps its
        // default of 6000.
        RemoteConfigLoader.applyUpdateConfig(JSONObject("""{"update_enable":true,"version_code":300}"""))
        assertEquals(6000, UpdateConfigHolder.config!!.popInterval)

        // A last fetch stamped now is within the 300 s cache time, so the fetch is skipped and the
        // stored time stays exactly now.
        val now = System.currentTimeMillis()
        Prefs.putLong("key_last_get_data_from_service_time", "__global_config__", now)
        RemoteConfigFetcher.client.fetch(RemoteConfigLoader())
        idle(1)
        assertEquals(now, Prefs.getLong("key_last_get_data_from_service_time", "__global_config__", 0L))
        // now minus 301000 ms is 301 s ago, one second past the 300 s cache time, so this fetch
        // runs and stores a time no earlier than now.
        Prefs.putLong("key_last_get_data_from_service_time", "__global_config__", now - 301_000L)
        RemoteConfigFetcher.client.fetch(RemoteConfigLoader())
        idle(1)
        assertTrue(Prefs.getLong("key_last_get_data_from_service_time", "__global_config__", 0L) >= now)

        // From this list, only junk_clean and antivirus reach the home tool list, in their given
        // order, as the last assert shows.
        ConfigLoader.load(JSONObject("""{"":["junk_clean","unit_converter","battery_info","antivirus",""]}"""))
        // Cleared again so that the home screen built next has no update config.
        UpdateConfigHolder.config = null
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertEquals(listOf("junk_clean", "antivirus"), home.repository.catalog.toolItemBuilders)
    }
}
