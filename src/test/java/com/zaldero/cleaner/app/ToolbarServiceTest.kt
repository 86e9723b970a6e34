/*
 * Tests the toolbar notification, id 8001, in three ways: the Settings switch stops and restarts
 * CleanerService, ServiceNotifier picks the notification type, and a periodic worker posts the
 * notification itself. Before each test, the shared notification cache is emptied and the
 * notification permission is granted, so counts start at zero and posting is allowed. takeOne adds
 * one cleaned notification to that cache; this raises the count shown in the toolbar and can
 * change the notification type.
 */
package com.zaldero.cleaner.app

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.notification.NotificationCache
import app.notification.NotificationItem
import app.notification.ServiceNotifier
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.filecleaner.ui.NotificationCleanerActivity
import com.zaldero.cleaner.app.filecleaner.ui.NotificationClickActivity
import com.zaldero.cleaner.app.push.PushConfig
import com.zaldero.cleaner.app.task.workers.ReplaceForegroundServiceWorker
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.Prefs
import work.WorkScheduler

/** The toolbar notification of the foreground service, its switch in Settings, and its worker. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ToolbarServiceTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(NotificationManager::class.java)

    // The code's keys are hidden texts; the test uses the same ones.
    private val hidden get() = StringDecoder.decodeXor("", "")

    @Before
    fun setUp() {
        NotificationCache.getInstance().items.clear()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Runs every main-looper task that is already due, without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * 8001 is the id that the service's foreground notification uses, as checked below; null means
     * the toolbar is not shown.
     */
    private fun toolbar() = shadowOf(manager).getNotification(8001)

    /**
     * The parcel writes must follow the order in which NotificationItem reads its fields, and
     * setDataPosition(0) rewinds the parcel so reading starts at the first string.
     */
    private fun takeOne() {
        NotificationCache.getInstance().items.add(
            NotificationItem(Parcel.obtain().apply {
                writeString("com.example.chat"); writeString(null); writeInt(1); writeString("hi"); writeString("chat")
                writeLong(System.currentTimeMillis()); writeParcelable(null, 0); setDataPosition(0)
            })
        )
    }

    // Settings' switch off stops the service and removes the toolbar; on starts the service again, which
    // shows the count of cleaned notifications; a tap on it opens the notification cleaner.
    @Test
    fun settingsSwitchStopsAndStartsTheToolbarService() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val switch = settings.binding!!.cardJunk.findViewById<View>(R.id.lm)
        // With the default settings, the toolbar is already posted when Settings opens.
        assertNotNull(toolbar())

        switch.performClick()
        idle()
        // The stop shows in the shadow's record of stopped services, and the notification is
        // removed from the manager.
        assertEquals(CleanerService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertNull(toolbar())

        takeOne()
        switch.performClick()
        idle()
        val start = shadowOf(app).nextStartedService
        assertEquals(CleanerService::class.java.name, start.component!!.className)
        // Robolectric does not run a started service by itself, so the start intent is replayed
        // into a built service, which then posts its foreground notification.
        val service = Robolectric.buildService(CleanerService::class.java, start).create().startCommand(0, 1).get()
        val shown = shadowOf(service).lastForegroundNotification
        assertEquals(8001, shadowOf(service).lastForegroundNotificationId)
        // apply inflates the RemoteViews into a real view tree, so its text and click targets can
        // be checked; "1" is the single item added by takeOne.
        val view = shown.contentView.apply(app, FrameLayout(app))
        assertEquals("1", view.findViewById<TextView>(R.id.xs).text.toString())

        view.findViewById<View>(R.id.pf).performClick()
        val click = shadowOf(app).nextStartedActivity
        assertEquals(NotificationClickActivity::class.java.name, click.component!!.className)
        // create() is enough, because the click activity sends the user on to the notification
        // cleaner when it is created.
        Robolectric.buildActivity(NotificationClickActivity::class.java, click).create()
        idle()
        assertEquals(
            NotificationCleanerActivity::class.java.name,
            shadowOf(app).nextStartedActivity.component!!.className
        )
    }

    // 1: the toolbar is on; 2: it is off, recommend pushes are on and cleaned notifications are kept; else 0.
    @Test
    fun notificationTypeIsToolbarRecommendOrNone() {
        // With the toolbar on, the type is 1 whatever the other settings are.
        Prefs.putBoolean(hidden, PushConfig.prefsName, true)
        assertEquals(1, ServiceNotifier.getNotificationType())
        Prefs.putBoolean(hidden, PushConfig.prefsName, false)
        // Even with this int setting at 1, an empty cache gives 0, so the recommend type also
        // needs at least one cached item.
        Prefs.putInt(1, hidden, null)
        assertEquals(0, ServiceNotifier.getNotificationType())
        takeOne()
        assertEquals(2, ServiceNotifier.getNotificationType())
        // Writing 0 to the same setting gives 0 again, even though an item is cached.
        Prefs.putInt(0, hidden, null)
        assertEquals(0, ServiceNotifier.getNotificationType())
    }

    // Where the foreground start is refused, the periodic worker posts the toolbar notification instead.
    @Test
    fun workerPostsTheToolbarNotification() {
        // One real thread runs both WorkManager executors, so the worker runs off the main thread
        // and the test has to poll for its result.
        val worker = Executors.newSingleThreadExecutor()
        WorkManager.initialize(app, Configuration.Builder().setExecutor(worker).setTaskExecutor(worker).build())
        Prefs.putBoolean(hidden, PushConfig.prefsName, true)
        idle()
        // The toolbar is on but not yet posted, so a notification that appears next can only come
        // from the worker.
        assertNull(toolbar())
        WorkScheduler.instance.enqueueUnique(
            hidden, PeriodicWorkRequest.Builder(ReplaceForegroundServiceWorker::class.java, 120, TimeUnit.MINUTES).build()
        )
        // Polls up to 100 times at 50 ms each, about five seconds in all, idling the main looper
        // each round so that work handed to it runs.
        repeat(100) { if (toolbar() == null) { Thread.sleep(50); idle() } }
        // The small icon marks the posted notification as the toolbar notification.
        assertEquals(R.mipmap.a5, toolbar()!!.smallIcon.resId)
    }
}
