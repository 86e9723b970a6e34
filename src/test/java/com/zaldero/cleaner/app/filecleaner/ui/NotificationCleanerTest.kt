package com.zaldero.cleaner.app.filecleaner.ui

import com.zaldero.cleaner.app.host.idleUntil
import android.app.Notification
import android.content.pm.PackageInfo
import android.os.Looper
import android.text.SpannableString
import android.view.View
import android.view.ViewRootImpl
import app.notification.NotificationCache
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.fc.service.NotificationCleanerService
import com.zaldero.cleaner.app.fc.ui.result.ResultActivity
import com.zaldero.cleaner.lib.utils.ScanItem
import com.zaldero.cleaner.lib.utils.ScanResultHolder
import flags.FeatureFlags
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNotificationListenerService
import prefs.Prefs

/** The notification listener, the cleaner screen and its settings (master switch, whitelist). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NotificationCleanerTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val cache get() = NotificationCache.getInstance().items

    @Before
    fun setUp() {
        cache.clear()
        // the cleaner runs once the user has opened it
        Prefs.putBoolean("key_user_is_used_notification_clean", null, true)
    }

    // a listener left behind would still answer the app's local broadcasts in later tests
    private val services = ArrayList<ServiceController<NotificationCleanerService>>()

    @After
    fun tearDown() = services.forEach { it.destroy() }

    private fun message(flags: Int = 0, text: String? = "A message"): Notification =
        Notification.Builder(app, "c").setSmallIcon(android.R.drawable.sym_def_app_icon).build()
            .also { it.tickerText = text; it.flags = it.flags or flags }

    private fun listener(vararg posted: Pair<String, Notification>): NotificationCleanerService {
        val service = Robolectric.buildService(NotificationCleanerService::class.java).also { services.add(it) }.create().get()
        val shadow = Shadow.extract<ShadowNotificationListenerService>(service)
        posted.forEachIndexed { id, (pkg, n) -> shadow.addActiveNotification(pkg, id, n) }
        return service
    }

    private fun scanned(service: NotificationCleanerService) {
        service.onNotificationPosted(null)
        service.executor!!.submit {}.get(5, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The listener takes a posted notification; the cleaner screen lists it, and "clean all" plays the sweep
    // and opens the result with the list emptied.
    @Test
    fun cleanerScreenListsTakenNotificationAndCleanAllEmptiesItAndOpensTheResult() {
        scanned(listener("com.example.chat" to message()))
        assertEquals(listOf("com.example.chat"), cache.map { it.packageName })

        val screen = Robolectric.buildActivity(
            NotificationCleanerActivity::class.java,
            NotificationCleanerActivity.createIntent(app, "home")
        ).setup().get()
        val list = screen.binding!!.recyclerView.adapter!!
        // the window is shown, as the system shows it (the sweep animation plays only in a visible window);
        // frames then run only as the clock is advanced
        ShadowChoreographer.setPaused(true)
        (screen.window.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
        assertEquals(1, list.itemCount)
        assertFalse(screen.isFinishing)

        screen.binding!!.titleText.performClick()
        idleUntil { screen.isFinishing }
        assertEquals(0, list.itemCount)
        assertTrue(cache.isEmpty())
        assertEquals(ResultActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    // What the listener leaves: notifications that can't be cleared, and ones with neither text nor title;
    // a title in styled text is taken as its plain text.
    @Test
    fun listenerLeavesNoClearAndEmptyNotifications() {
        val styled = message(text = null).also { it.extras.putCharSequence("", SpannableString("Styled title")) }
        val service = listener(
            "com.example.sync" to message(flags = Notification.FLAG_NO_CLEAR),
            "com.example.silent" to message(text = null),
            "com.example.chat" to message(),
            "com.example.styled" to styled
        )
        scanned(service)
        assertEquals(listOf("com.example.chat", "com.example.styled"), cache.map { it.packageName })
        assertEquals("Styled title", cache[1].title)
        val left = service.activeNotifications.map { it.packageName }
        assertEquals(listOf("com.example.sync", "com.example.silent"), left)
    }

    // Settings: tapping an app stores it in the whitelist that the list reads back; the master switch
    // off empties the cache and the listener takes no new notification.
    @Test
    fun settingsStoreTheWhitelistAndTheMasterSwitchStopsTheCleaner() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.chat" })
        ScanResultHolder.getInstance().load()
        fun open(): NotificationSettingsActivity {
            val screen = Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup().get()
            idleUntil { screen.adapter!!.itemCount > 0 }
            return screen
        }
        fun chat(screen: NotificationSettingsActivity): ScanItem =
            screen.adapter!!.items.first { it!!.packageName == "com.example.chat" }!!

        val screen = open()
        val item = chat(screen)
        assertFalse(item.whitelisted)
        screen.adapter!!.clickListener!!.onClick(View(app).apply { tag = item })
        assertTrue(item.enabled)
        assertTrue(Prefs.getString("key_user_notification_whit_list", null).split("#").contains("com.example.chat"))
        assertTrue(chat(open()).whitelisted)

        val service = listener("com.example.other" to message())
        scanned(service)
        assertEquals(1, cache.size)
        screen.binding!!.customView.findViewById<View>(R.id.lm).performClick()
        assertFalse(FeatureFlags.isNotificationCleanOn())
        assertTrue(cache.isEmpty())
        Shadow.extract<ShadowNotificationListenerService>(service).addActiveNotification("com.example.news", 9, message())
        scanned(service)
        assertTrue(cache.isEmpty())
    }
}
