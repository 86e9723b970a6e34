package com.zaldero.cleaner.app.push

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.zaldero.cleaner.app.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rules a push goes through before it is posted. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PushRulesTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    // The code's actions, schemes and permission names are hidden texts; the test uses the same ones.
    private val hidden get() = StringDecoder.decodeXor("", "")

    /** A package broadcast as the app's receiver takes it; true when it posted a push. */
    private fun packageAdded(pkg: String): Boolean {
        app.getSystemService(NotificationManager::class.java).cancelAll()
        app.sendBroadcast(Intent(hidden).setData(Uri.fromParts(hidden, pkg, null)))
        shadowOf(Looper.getMainLooper()).idle()
        return manager.allNotifications.isNotEmpty()
    }

    // No push while the user has turned the app's notifications off or the permission is missing; with
    // both, pushes are posted until today's limit is spent.
    @Test
    fun pushesNeedPermissionAndStopAtTheDailyLimit() {
        manager.setNotificationsEnabled(false)
        shadowOf(app).grantPermissions(hidden)
        assertEquals(false, packageAdded("com.example.a"))
        manager.setNotificationsEnabled(true)
        shadowOf(app).denyPermissions(hidden)
        assertEquals(false, packageAdded("com.example.b"))

        shadowOf(app).grantPermissions(hidden)
        val posted = (1..10).map { packageAdded("com.example.app$it") }
        val count = posted.indexOf(false)
        assertTrue("posted $posted", count in 1..8 && posted.drop(count).none { it })
    }

    // Topics are tried in turn from the stored one, wrapping around; a push moves the turn past its topic.
    @Test
    fun topicsRotateFromTheStoredOne() {
        RotatingStringList.setItems("b", arrayListOf("a", "b", "c"))
        assertEquals(listOf("b", "c", "a"), RotatingStringList.toList())
        // the same list again keeps the turn
        RotatingStringList.setItems("a", arrayListOf("a", "b", "c"))
        assertEquals(listOf("b", "c", "a"), RotatingStringList.toList())

        shadowOf(app).grantPermissions(hidden)
        val topic = hidden
        RotatingStringList.setItems(topic, arrayListOf(topic, "next"))
        PushManager.drainQueue(PushEvent.APP_FOREGROUND)
        assertEquals(1, manager.allNotifications.size)
        assertEquals(listOf("next", topic), RotatingStringList.toList())
    }
}
