package com.zaldero.cleaner.app.main

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.AltReportTask
import app.actions.CleanTask
import app.actions.ReportTask
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.SplashActivity
import com.zaldero.cleaner.app.dialog.FiveStarDialog
import com.zaldero.cleaner.app.fc.ui.FeedbackActivity
import com.zaldero.cleaner.app.fc.ui.photo.ScreenshotPhotoActivity
import com.zaldero.cleaner.app.main.adapter.GridItemAdapter
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import prefs.Prefs

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeFlowTest {

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    // the launcher is the splash; once its wait has run, it opens the home screen.
    @Test
    fun launcherOpensSplashThenMain() {
        val app = RuntimeEnvironment.getApplication()
        // one app process per test: no screens of earlier tests are alive
        com.zaldero.cleaner.lib.utils.ActivityStack.activities.clear()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Prefs.putBoolean("key_virus_first_confirm_splash", null, true)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        idle(10)
        val started = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // the home screen's pager shows the home page with its storage header
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        idle(1)
        assertTrue(main.supportFragmentManager.fragments.any { it is HomeFragment && it.binding!!.sizeText.isShown })
        // the bottom navigation moves the pager: Tools, then Home
        main.binding!!.bottomNav.findViewById<android.view.View>(R.id.bb).performClick()
        assertEquals(1, main.binding!!.mainPager.currentItem)
        main.binding!!.bottomNav.findViewById<android.view.View>(R.id.b0).performClick()
        assertEquals(0, main.binding!!.mainPager.currentItem)
    }

    // the home tool grid holds its tools; a tap on a tool opens that tool's screen.
    @Test
    fun homeToolListHoldsToolsAndATapStartsTheTool() {
        ShadowEnvironment.addExternalDir("sdcard")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tools = arrayListOf<CleanTask>(ReportTask(main), AltReportTask(main))
        val grid = RecyclerView(main).apply {
            layoutManager = GridLayoutManager(main, 3)
            adapter = GridItemAdapter(tools, 3, main)
            measure(1080, 1920)
            layout(0, 0, 1080, 1920)
        }
        assertEquals(2, grid.adapter!!.itemCount)
        grid.getChildAt(0).performClick()
        assertEquals(ScreenshotPhotoActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    // fewer than five stars opens the feedback screen, five stars open the store page.
    @Test
    fun rateDialogSendsLowStarsToFeedbackAndFiveStarsToTheStore() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fun rate(touchX: Float): Intent {
            val dialog = FiveStarDialog()
            dialog.show(host.supportFragmentManager, "rate")
            idle(1)
            dialog.binding!!.contentView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, touchX, 1f, 0))
            dialog.binding!!.titleText.performClick()
            idle(1)
            return shadowOf(host).nextStartedActivity
        }
        // The stars carry no pictures here, so each star is the bar's 5 px spacing wide.
        assertEquals(FeedbackActivity::class.java.name, rate(1f).component!!.className)
        val store = rate(22f)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market", store.data!!.scheme)
        // scored under the name that RatingHelper reads, so the prompt is not shown again
        assertTrue(Prefs.getBoolean("user_already_scored", null, false))
    }
}
