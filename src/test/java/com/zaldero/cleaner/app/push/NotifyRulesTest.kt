/*
 * Tests the app's notification features under Robolectric. The foreground service's toolbar
 * buttons each hold a PendingIntent to the click screen, which sends a broadcast that
 * NotificationActionReceiver turns into a screen. A package broadcast posts a push, and the
 * listener service moves other apps' clearable notifications into NotificationCache.
 * NotificationCache is a singleton shared by every test, so it is emptied before each one.
 */
package com.zaldero.cleaner.app.push

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import app.notification.NotificationCache
import app.notification.NotificationItem
import app.push.NotificationActionReceiver
import app.share.IntentFactory
import com.zaldero.cleaner.app.CleanerService
import com.zaldero.cleaner.app.SplashActivity
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.fc.service.NotificationCleanerService
import com.zaldero.cleaner.app.fc.ui.JunkCleanActivity
import com.zaldero.cleaner.app.fc.ui.photo.SimilarPhotoScanActivity
import com.zaldero.cleaner.app.filecleaner.ui.NotificationCleanerActivity
import com.zaldero.cleaner.app.filecleaner.ui.NotificationClickActivity
import com.zaldero.cleaner.app.main.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNotificationListenerService
import prefs.Prefs

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NotifyRulesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    // The code's keys and names are hidden texts; the test uses the same ones.
    private val hidden get() = StringDecoder.decodeXor("", "")

    /**
     * Items left by an earlier test would otherwise appear in getSortedItems and break the
     * expected lists.
     */
    @Before
    fun clearCache() {
        NotificationCache.getInstance().items.clear()
    }

    /**
     * Builds an item through its Parcel constructor, so the writes follow the order that
     * constructor reads: package, a null string, an int, text, title, time and a null parcelable.
     * setDataPosition(0) rewinds the parcel so reading starts at the first field; the parcel is
     * recycled only after the item has read it.
     */
    private fun cachedItem(pkg: String, time: Long = System.currentTimeMillis()): NotificationItem {
        val parcel = Parcel.obtain()
        parcel.writeString(pkg)
        parcel.writeString(null)
        parcel.writeInt(1)
        parcel.writeString("text")
        parcel.writeString("title")
        parcel.writeLong(time)
        parcel.writeParcelable(null, 0)
        parcel.setDataPosition(0)
        return NotificationItem(parcel).also { parcel.recycle() }
    }

    /**
     * A notification from channel "c". The ongoing flag decides whether the listener may take it,
     * and the ticker text is set after build().
     */
    private fun otherAppNotification(ongoing: Boolean = false): Notification =
        Notification.Builder(app, "c").setSmallIcon(android.R.drawable.sym_def_app_icon).setOngoing(ongoing).build()
            .also { it.tickerText = "A message" }

    // the foreground service posts the toolbar notification; each button sends its code through
    // the click screen, and the receiver opens that code's screen.
    @Test
    fun toolbarNotificationIsPostedByTheForegroundServiceWithItsButtons() {
        // The cache holds one item before the service starts, so the service builds its
        // notification with a non-empty cache.
        NotificationCache.getInstance().items.add(cachedItem("com.example.other"))
        val service = Robolectric.buildService(
            CleanerService::class.java,
            Intent(app, CleanerService::class.java).putExtra(hidden, 2)
        ).create().startCommand(0, 1).get()
        assertEquals(8001, shadowOf(service).lastForegroundNotificationId)
        assertNotNull(shadowOf(service).lastForegroundNotification)

        // Maps each button's request code to the screen the receiver should open. The class for
        // 5009 is read from IntentFactory's intent rather than written out.
        val screens = mapOf(
            5000 to SimilarPhotoScanActivity::class.java.name,
            5001 to JunkCleanActivity::class.java.name,
            5005 to NotificationCleanerActivity::class.java.name,
            5009 to IntentFactory.createIntent(app, "").component!!.className
        )
        for ((code, screen) in screens) {
            // FLAG_NO_CREATE returns only an existing PendingIntent. A non-null result shows the
            // service registered one with this request code and an equal intent to the click
            // screen.
            val button = PendingIntent.getActivity(
                app, code, Intent(app, NotificationClickActivity::class.java),
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            )
            assertNotNull("button $code", button)
            val click = shadowOf(button).savedIntent
            // The click intent carries the broadcast as a parcelable extra, and the broadcast
            // carries the button's code as an int extra.
            val broadcast = click.getParcelableExtra<Intent>(hidden)!!
            assertEquals(code, broadcast.getIntExtra(hidden, 0))

            // Creating the click screen must send that broadcast. Started screens are then
            // cleared, so the next started activity is the one the receiver opens.
            Robolectric.buildActivity(NotificationClickActivity::class.java, click).create()
            assertTrue(shadowOf(app).broadcastIntents.any { it.filterEquals(broadcast) })
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).clearNextStartedActivities()

            NotificationActionReceiver().onReceive(app, broadcast)
            assertEquals(screen, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }

    // a package broadcast (action and scheme as the code names them) keeps the package for the
    // leftover screen and posts a push whose tap opens home, the topic's screen and the landing screen.
    @Test
    fun packageRemovedBroadcastPostsAPushForItsPackage() {
        // The permission is granted before the broadcast is sent. The idle() call then delivers
        // the broadcast to the app's registered receivers.
        shadowOf(app).grantPermissions(hidden)
        val removed = "com.example.removed"
        app.sendBroadcast(Intent(hidden).setData(Uri.fromParts(hidden, removed, null)))
        shadowOf(Looper.getMainLooper()).idle()

        val manager = app.getSystemService(NotificationManager::class.java)
        // The push is the first notification with a delete intent. Its tap starts three screens,
        // checked at both ends of the stack: home first, splash last.
        val push = shadowOf(manager).allNotifications.first { it.deleteIntent != null }
        val screens = shadowOf(push.contentIntent).savedIntents
        assertEquals(3, screens.size)
        assertEquals(MainActivity::class.java.name, screens.first().component!!.className)
        assertEquals(SplashActivity::class.java.name, screens.last().component!!.className)
    }

    // the listener takes another app's clearable notification and cancels it; this app's own
    // and ongoing notifications stay.
    @Test
    fun notificationCleanerCollectsOtherAppsNotificationsOnly() {
        // The flag under this key is set before the service is created.
        Prefs.putBoolean("key_user_is_used_notification_clean", null, true)
        val service = Robolectric.buildService(NotificationCleanerService::class.java).create().get()
        val shadow = Shadow.extract<ShadowNotificationListenerService>(service)
        shadow.addActiveNotification("com.example.other", 1, otherAppNotification())
        shadow.addActiveNotification("com.example.player", 2, otherAppNotification(ongoing = true))
        shadow.addActiveNotification(app.packageName, 3, otherAppNotification())

        service.onListenerConnected()
        // Each empty task is awaited for up to 5 s, with a main-looper idle in between. This gives
        // work passed from the executor to the main thread, and back again, time to finish.
        service.executor!!.submit {}.get(5, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        service.executor!!.submit {}.get(5, TimeUnit.SECONDS)

        // Only the clearable notification from another app is taken. The ongoing one and this
        // app's own notification stay active.
        val taken = NotificationCache.getInstance().getSortedItems().map { it.packageName }
        assertEquals(listOf("com.example.other"), taken)
        val left = service.activeNotifications.map { it.packageName }
        assertFalse("com.example.other" in left)
        assertTrue("com.example.player" in left && app.packageName in left)
    }

    // the cache lists the newest notification first; two taken at the same time compare equal
    @Test
    fun cachedNotificationsSortNewestFirst() {
        // With times 1000 and 2000, sorting puts the 2000 item first. Another item at 2000
        // compares as 0 even though its package differs.
        val older = cachedItem("com.example.a", 1_000L)
        val newer = cachedItem("com.example.b", 2_000L)
        NotificationCache.getInstance().items.addAll(listOf(older, newer))
        assertEquals(listOf(newer, older), NotificationCache.getInstance().getSortedItems())
        assertEquals(0, newer.compareTo(cachedItem("com.example.c", 2_000L)))
    }
}
