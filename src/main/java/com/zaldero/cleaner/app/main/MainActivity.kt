/*
 * Hosts a two-page screen (a home page and a tool page in a ViewPager2 kept in step with a bottom
 * navigation bar) and decides which dialog, prompt or RecommendActivity launch to trigger as the
 * activity is created, resumed, re-launched or backed out of. onViewReady builds the pages, loads
 * update settings from a shared cache or stored JSON, and then either shows the update dialog or
 * tries a notification permission request, falling back to the full-screen prompt helper; it also
 * preloads three ad units and reports a prompt state at most once per calendar day. onResume
 * toggles the permission prompt view and, after a chain of guards and a cooldown stored in
 * CleanerConfig, starts RecommendActivity with the key of a ready ad. onBackPressed offers an exit
 * dialog backed by a ready ad before letting the activity close. The update dialog, exit dialog
 * and permission-click flag are shared fields read across these paths and by isEnabled.
 */
package com.zaldero.cleaner.app.main

import analytics.AnalyticsTracker as EventTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import applog.AppLog
import base.BaseActivity
import com.jallazo.provider.AdRequest as AdRequest2
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.ads.AdUnits
import com.zaldero.cleaner.app.cusview.PermissionPromptView
import com.zaldero.cleaner.app.dialog.ConfirmDialog2
import com.zaldero.cleaner.app.dialog.ExitDialog
import com.zaldero.cleaner.app.push.FullScreenPromptHelper
import com.zaldero.cleaner.app.rcmd.RecommendActivity
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.AppContext
import com.zaldero.cleaner.lib.utils.ConfigUtils
import com.zaldero.cleaner.lib.utils.ScreenUtils
import com.zaldero.cleaner.lib.utils.TimeUtils
import app.databinding.BottomNavBinding
import home.AdPreloader
import com.zaldero.cleaner.app.main.adapter.HomePagerAdapter
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.json.JSONException
import org.json.JSONObject
import app.notification.NotificationPermissionHelper
import app.notification.ServiceNotifier
import prefs.Prefs
import cleaner.config.AdLoader2
import cleaner.config.CleanerConfig
import cleaner.config.EventLogger
import update.UpdateConfig
import update.UpdateConfigStore
import model.DialogOptions

class MainActivity : BaseActivity<BottomNavBinding>() {
    /**
     * Set in onViewReady; onNewIntent dereferences it with !!, so it must run after the pages are
     * built.
     */
    private var pagerAdapter: HomePagerAdapter? = null
    /**
     * Created once in onViewReady when an update is due and reused afterwards; while it is
     * showing, isEnabled returns false and onResume stops early.
     */
    private var loadingDialog2: ConfirmDialog2? = null
    /**
     * Stays null until an exit dialog is shown; once set, later back presses go straight to the
     * default handling.
     */
    private var exitDialog: ExitDialog? = null
    /**
     * AdLoader2 is only built on first access, from onBackPressed or onResume, and supplies both
     * pickReadyAd and the host used for fragment managers and launches.
     */
    private val mMainState = lazy { AdLoader2(this) }
    /**
     * Pager position of the tool page, assigned 1 in init and used by both the page callback and
     * the navigation listener.
     */
    val secondTabIndex: Int
    /**
     * Set by the permission prompt view's click listener and consumed by the next isEnabled call.
     */
    private var permissionClicked = false
    // Where the screen was opened from: the intent's extra that BaseActivity reads.
    private var source: String
        get() = extraText
        set(value) { extraText = value }

    /**
     * Posts a message whose what value is random in the range 0 to 99999 to a new Handler on the
     * main looper; it is called first in onBackPressed and onResume.
     */
    fun sendUpdateMessage() {
        val message = Message.obtain()
        message.obj = ""
        message.what = Random.nextInt(100000)
        Handler(Looper.getMainLooper()).sendMessage(message)
    }

    /**
     * Returns true only when no permission click is pending and the update dialog is not showing.
     */
    override fun isEnabled(): Boolean {
        val isLoad = loadingDialog2 != null && loadingDialog2!!.isShowing
        val result = !permissionClicked && !isLoad
        Logger.log(
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", "") + permissionClicked + StringDecoder.decodeXor("", "") + isLoad
        )
        if (!result) {
            Logger.log(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
        }
        // A click counts for one check only: after this reset, the next call depends solely on the
        // dialog state.
        if (permissionClicked) {
            permissionClicked = false
        }
        return result
    }

    override fun getLayoutId(): Int = R.layout.an

    override fun getTitleResId(): Int = 0

    /**
     * A first back press tries to show an exit dialog; if one is shown the activity stays open,
     * otherwise the default back handling runs right away.
     */
    override fun onBackPressed() {
        sendUpdateMessage()
        // An exit dialog was already shown earlier, so this press closes normally.
        if (exitDialog != null) {
            super.onBackPressed()
            return
        }
        var dialog: ExitDialog? = null
        val mainState = mMainState.value
        // When this config switch is off no exit dialog is offered and dialog stays null, which
        // leads to the default handling below.
        if (!ConfigUtils.isEnabled(CleanerConfig.timeout, StringDecoder.decodeXor("", ""))) {
            AppLog.tag(AdLoader2.TAG)
            AppLog.debug(
                StringDecoder.decodeXor("", "") + CleanerConfig.timeout + StringDecoder.decodeXor("", "")
            )
        } else {
            // pickReadyAd(false) returns null when no ad is ready; the exit dialog is only built
            // around a non-null result, which becomes its presenter.
            val location = mainState.pickReadyAd(false)
            if (location != null) {
                dialog = ExitDialog()
                dialog.presenter = location
                val fm = mainState.host.supportFragmentManager
                dialog.show(fm, StringDecoder.decodeXor("", ""))
                val from = location.getKey()
                EventTracker.getInstance().trackWithValue(
                    StringDecoder.decodeXor("", ""),
                    from + StringDecoder.decodeXor("", ""),
                    EventLogger.eventName(false)
                )
            } else {
                AppLog.tag(AdLoader2.TAG)
                AppLog.debug(StringDecoder.decodeXor("", ""))
            }
        }
        // Keeping the dialog is what makes the next back press take the early super call above.
        if (dialog != null) {
            exitDialog = dialog
        } else {
            super.onBackPressed()
        }
    }

    /**
     * setIntent makes later reads of intent, including in onResume, see the new extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (this.intent != null) {
            // A missing extra becomes an empty string, so source is never set to null here.
            val to = this.intent.getStringExtra(StringDecoder.decodeXor("", "")) ?: ""
            source = to
            if (TextUtils.equals(to, StringDecoder.decodeXor("", ""))) {
                source = StringDecoder.decodeXor("", "")
            }
            // The new source is pushed to the home page, which is always at index 0 of the
            // adapter's list.
            val homeFragment = pagerAdapter!!.fragments[0] as BaseHomeFragment<*>
            homeFragment.pageTag = source
        }
    }

    /**
     * Runs the permission view update first, then a series of guards, then possibly launches
     * RecommendActivity.
     */
    override fun onResume() {
        sendUpdateMessage()
        super.onResume()
        // Permission counts as granted only when the helper instance exists and reports the
        // permission.
        val granted = NotificationPermissionHelper.instance != null && NotificationPermissionHelper.hasNotificationPermission()
        if (granted) {
            // Visibility is checked before changing it, so the pending notification is shown only
            // on the transition from visible to hidden, not on every resume.
            if (binding!!.cleanerView.visibility != View.GONE) {
                binding!!.cleanerView.visibility = View.GONE
                ServiceNotifier.showPendingNotification()
            }
        } else {
            // Layout is adjusted only when the view becomes visible; its top margin is the status
            // bar height plus ScreenUtils' extra margin.
            if (binding!!.cleanerView.visibility != View.VISIBLE) {
                binding!!.cleanerView.visibility = View.VISIBLE
                val lp = binding!!.cleanerView.layoutParams as ConstraintLayout.LayoutParams
                val statusBar: Int = ScreenUtils.getStatusBarHeight(this)
                lp.topMargin = ScreenUtils.getExtraTopMargin() + statusBar
                binding!!.cleanerView.layoutParams = lp
                binding!!.cleanerView.setFrom(StringDecoder.decodeXor("", ""))
            }
        }
        // Each of the following guards returns early so nothing is launched while the update
        // dialog, a permission request, the full-screen prompt or the exit dialog is on screen.
        if (loadingDialog2 != null && loadingDialog2!!.isShowing) {
            AppLog.tag(StringDecoder.decodeXor("", ""))
            AppLog.debug(StringDecoder.decodeXor("", ""))
            return
        }
        // Unlike the check above, this uses !! on the helper instance, so it assumes the instance
        // exists here.
        if (NotificationPermissionHelper.instance!!.isRequesting(this)) {
            AppLog.tag(StringDecoder.decodeXor("", ""))
            AppLog.debug(StringDecoder.decodeXor("", ""))
            return
        }
        if (FullScreenPromptHelper.promptShown) {
            AppLog.tag(StringDecoder.decodeXor("", ""))
            AppLog.debug(StringDecoder.decodeXor("", ""))
            return
        }
        if (exitDialog != null && exitDialog!!.isVisible) {
            AppLog.tag(StringDecoder.decodeXor("", ""))
            AppLog.debug(StringDecoder.decodeXor("", ""))
            return
        }
        var fromSource = intent.getStringExtra(StringDecoder.decodeXor("", ""))
        // A null or empty extra falls back to a default source value.
        if (fromSource == null || fromSource.isEmpty()) {
            fromSource = StringDecoder.decodeXor("", "")
        }
        // An empty string is written back; an empty value is treated like a missing one by the
        // check above.
        intent.putExtra(StringDecoder.decodeXor("", ""), "")
        val mainState = mMainState.value
        if (!ConfigUtils.isEnabled(CleanerConfig.retryDelay, StringDecoder.decodeXor("", ""))) {
            AppLog.tag(AdLoader2.TAG)
            AppLog.debug(
                StringDecoder.decodeXor("", "") + CleanerConfig.retryDelay + StringDecoder.decodeXor("", "")
            )
            return
        }
        // Cooldown: CleanerConfig.sortOrder holds the last launch time in milliseconds and
        // refreshInterval is in seconds. For example, with refreshInterval 30 and a launch 10
        // seconds ago, elapsed is 10s, which is below 30s, so this resume returns.
        val now = System.currentTimeMillis()
        val elapsed = (now - CleanerConfig.sortOrder).toDuration(DurationUnit.MILLISECONDS)
        val minGap = CleanerConfig.refreshInterval.toDuration(DurationUnit.SECONDS)
        if (elapsed < minGap) {
            AppLog.tag(AdLoader2.TAG)
            AppLog.debug(
                StringDecoder.decodeXor("", "") + minGap + StringDecoder.decodeXor("", "") + elapsed +
                    StringDecoder.decodeXor("", "")
            )
            return
        }
        // pickReadyAd(true) returns null when no ad is ready, and then nothing is launched and the
        // cooldown is left unchanged.
        val info = mainState.pickReadyAd(true)
        if (info == null) {
            AppLog.tag(AdLoader2.TAG)
            AppLog.debug(StringDecoder.decodeXor("", ""))
            return
        }
        // The timestamp is stored before starting the activity, so the next cooldown counts from
        // this launch.
        CleanerConfig.sortOrder = System.currentTimeMillis()
        val sc = info.getKey()
        val ctx: Context = mainState.host
        val intent = Intent(ctx, RecommendActivity::class.java).apply {
            putExtra(StringDecoder.decodeXor("", ""), sc)
            // A context that is not an AppCompatActivity gets FLAG_ACTIVITY_NEW_TASK so it can
            // start the activity.
            if (ctx !is AppCompatActivity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        ctx.startActivity(intent)
        EventTracker.getInstance().trackWithValues(
            StringDecoder.decodeXor("", ""),
            sc + StringDecoder.decodeXor("", ""),
            EventLogger.eventName(true),
            fromSource
        )
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val fgInt = Intent("").apply {
            putExtra("", "")
            putExtra("", 20 * 60 * 60)
        }
        // Tracks an event for either of two source values; the first match also replaces source
        // before it reaches the home page.
        if (TextUtils.equals(source, StringDecoder.decodeXor("", ""))) {
            EventTracker.getInstance().track(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
            source = StringDecoder.decodeXor("", "")
        } else if (TextUtils.equals(source, StringDecoder.decodeXor("", ""))) {
            EventTracker.getInstance().track(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
        }
        // The extra source is reported only when the boolean flag in the intent is true.
        if (intent.getBooleanExtra(StringDecoder.decodeXor("", ""), false)) {
            val src = intent.getStringExtra(StringDecoder.decodeXor("", ""))
            AnalyticsHelper.reportEvent(source, src)
        }
        val homeFragment: Fragment = HomeFragment()
        val toolFragment: Fragment = ToolFragment()
        val fragments = ArrayList<Fragment>()
        fragments.add(homeFragment)
        fragments.add(toolFragment)
        // The adapter keeps the list in insertion order: home at index 0, tool at index 1,
        // matching secondTabIndex.
        pagerAdapter = HomePagerAdapter(supportFragmentManager, lifecycle, fragments)
        binding!!.mainPager.adapter = pagerAdapter
        // Swiping the pager selects the matching navigation item; selecting an item, in the
        // listener below, moves the pager, so the two stay in step both ways.
        binding!!.mainPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> binding!!.bottomNav.selectedItemId = R.id.b0
                    secondTabIndex -> binding!!.bottomNav.selectedItemId = R.id.bb
                    else -> {}
                }
            }
        })
        val homeFragment1 = pagerAdapter!!.fragments[0] as BaseHomeFragment<*>
        homeFragment1.pageTag = source
        val navMenu = binding!!.bottomNav.menu
        val item = navMenu.findItem(R.id.b0)
        val tool = navMenu.findItem(R.id.bb)
        item.title = getString(R.string.i0)
        tool.title = getString(R.string.i6)
        // Any item other than the tool item maps to page 0; returning true marks the selection as
        // handled.
        binding!!.bottomNav.setOnItemSelectedListener { item: MenuItem -> binding!!.mainPager.currentItem = if (item.itemId == R.id.bb) secondTabIndex else 0; true }
        // Both long-click listeners return true, which consumes the long press so no further
        // long-click handling runs.
        binding!!.bottomNav.findViewById<View>(R.id.b0)
            .setOnLongClickListener { v: View? -> true }
        binding!!.bottomNav.findViewById<View>(R.id.bb)
            .setOnLongClickListener { v: View? -> true }

        // Load the cached update config, or build it from the stored JSON on first use
        val updateConfig: UpdateConfig = synchronized(UpdateConfigStore::class.java) {
            // The lock on the store class covers both branches, so a second caller waits while the
            // first fills in the new object; both branches return the result of clone().
            val cached = UpdateConfigStore.cached
            if (cached != null) {
                cached.clone()
            } else {
                val created = UpdateConfig()
                // The new object is cached before its fields are filled; if the stored JSON is
                // missing, empty or invalid it stays at UpdateConfig's defaults.
                UpdateConfigStore.cached = created
                val json = Prefs.getString("", null)
                var jsonObject: JSONObject? = null
                if (!TextUtils.isEmpty(json)) {
                    try {
                        jsonObject = JSONObject(json)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        jsonObject = null
                    }
                }
                if (jsonObject != null && jsonObject.length() > 0) {
                    created.enabled = jsonObject.optBoolean("")
                    created.forceUpdate = jsonObject.optBoolean("")
                    // intervalSeconds defaults to 6000 when the key is absent, which is 6,000,000
                    // ms, or 100 minutes, between non-forced prompts.
                    created.intervalSeconds = jsonObject.optInt("", 6000)
                    if (!jsonObject.has("")) {
                        created.intervalSeconds = 6000
                    }
                    created.latestVersion = jsonObject.optInt("")
                    created.title = jsonObject.optString("")
                    created.message = jsonObject.optString("")
                }
                created.clone()
            }
        }
        // An update prompt is due only when updates are enabled and latestVersion is above 201; a
        // forced update always shows, while a normal one waits out intervalSeconds.
        val shouldShowUpdate: Boolean
        if (!updateConfig.enabled) {
            Logger.log("", "")
            shouldShowUpdate = false
        } else if (201 < updateConfig.latestVersion) {
            // An empty message is replaced with a string resource so the dialog always has text.
            if (TextUtils.isEmpty(updateConfig.message)) {
                Logger.log("", "")
                updateConfig.message = AppContext.context.getString(R.string.nk)
            }
            if (!updateConfig.forceUpdate) {
                val lastShownMs = Prefs.getLong("", null, 0L)
                val intervalSeconds = updateConfig.intervalSeconds
                // With the default 6000 seconds, a prompt last shown 50 minutes (3,000,000 ms) ago
                // is still inside the 6,000,000 ms window, so it is suppressed.
                if (System.currentTimeMillis() - lastShownMs < TimeUnit.SECONDS.toMillis(intervalSeconds.toLong())) {
                    Logger.log("", "")
                    shouldShowUpdate = false
                } else {
                    shouldShowUpdate = true
                }
            } else {
                shouldShowUpdate = true
            }
        } else {
            Logger.log("", "" + updateConfig.latestVersion)
            shouldShowUpdate = false
        }
        val updateShown: Boolean
        // The show time is recorded and updateShown is set even when isFinishing prevents the
        // dialog from appearing.
        if (shouldShowUpdate) {
            if (!isFinishing) {
                if (loadingDialog2 == null) {
                    loadingDialog2 = ConfirmDialog2(this, DialogOptions(updateConfig))
                }
                loadingDialog2!!.setCanceledOnTouchOutside(false)
                loadingDialog2!!.show()
            }
            Prefs.putLong(StringDecoder.decodeXor("", ""), null, System.currentTimeMillis())
            updateShown = true
        } else {
            updateShown = false
        }
        // When the update dialog is shown, neither the permission request nor the full-screen
        // prompt is attempted in this call; otherwise the permission request takes precedence.
        if (!updateShown) {
            val permissionHelper = NotificationPermissionHelper.instance
            if (permissionHelper != null && permissionHelper.shouldRequest()) {
                NotificationPermissionHelper.instance?.request(this, StringDecoder.decodeXor("", "")) { }
            } else {
                FullScreenPromptHelper.showIfNeeded(this) { }
            }
        } else {
            Prefs.putInt(Prefs.getInt(Prefs.getInt(5, "", null), "", null) + 1, "", null)
        }

        // The flag set here makes the next isEnabled call return false.
        binding!!.cleanerView.setOnPermClickListener(object : PermissionPromptView.OnPermClickListener {
            override fun onPermClick() {
                permissionClicked = true
            }
        })
        val ctx = this

        // Ads for three units are preloaded with this activity as context.
        AdPreloader.preload(AdRequest2(ctx, AdUnits.homeAd))
        AdPreloader.preload(AdRequest2(ctx, AdUnits.iconOverlayAd))
        AdPreloader.preload(AdRequest2(ctx, AdUnits.backScanAd))

        // Report the prompt state at most once per calendar day
        val key = StringDecoder.decodeXor("", "")
        val lastSignatureMs: Long = Prefs.getLong(key, null, 0L)
        val todayTs = System.currentTimeMillis()
        val lastDayTs = TimeUtils.startOfDay(lastSignatureMs)
        // Both timestamps are rounded down to their day's start before comparing. For example, a
        // value stored at 23:00 yesterday and a check at 01:00 today differ by 86,400,000 ms, so
        // daysGap is 1 and the event fires; a stored 0 also gives a large gap. Math.abs also makes
        // a stored time in the future count.
        val daysGap = (Math.abs(TimeUtils.startOfDay(todayTs) - lastDayTs) / 86_400_000L).toInt()
        if (daysGap > 0) {
            // The time is stored before tracking, so the event is sent once per new day.
            Prefs.putLong(key, null, System.currentTimeMillis())
            val event = StringDecoder.decodeXor("", "")
            val name = StringDecoder.decodeXor("", "")
            val state = if (FullScreenPromptHelper.isAllowed(false)) {
                StringDecoder.decodeXor("", "")
            } else {
                StringDecoder.decodeXor("", "")
            }
            EventTracker.getInstance().trackWithValue(event, name, state)
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context?, fromSource: String?): Intent {
            return Intent(context, MainActivity::class.java).apply {
                // A non-Activity context, including null, gets FLAG_ACTIVITY_NEW_TASK, which
                // Android requires when starting an activity outside an activity task.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra(StringDecoder.decodeXor("", ""), fromSource)
            }
        }

        /**
         * Returns exactly what createIntent returns for the same arguments.
         */
        @JvmStatic
        fun buildIntent(context: Context?, fromSource: String?): Intent = createIntent(context, fromSource)
    }

    init {
        secondTabIndex = 1
    }
}
