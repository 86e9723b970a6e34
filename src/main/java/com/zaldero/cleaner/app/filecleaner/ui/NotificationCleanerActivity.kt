/*
 * Runs the notification-cleaner screen over the items cached in NotificationCache. Each entry
 * point first checks that list. When it is empty, onAccessReady and onResume open the result
 * screen, and back goes to the main screen. Otherwise onResume shows the list, and back asks for
 * confirmation in a CommonDialog whose buttons go to DialogClickListener. The companion builds the
 * starting intent, the clear menu item opens the notification settings, and ScanResultFragment is
 * the result helper.
 */
package com.zaldero.cleaner.app.filecleaner.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.media3.common.util.EventLogHelpers
import com.applovin.mediation.adapters.SharedHelpers
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.filecleaner.ui.DialogClickListener
import com.zaldero.cleaner.app.main.MainActivity
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.PermissionUtil
import kotlin.jvm.JvmField
import app.databinding.ListPanelBinding
import app.junk.result.BaseClearController
import app.junk.result.ScanResultFragment
import app.notification.NotificationCache
import viewmodel.JunkCleanViewModel
import analytics.AnalyticsTracker
import prefs.Prefs

class NotificationCleanerActivity : BaseFunctionActivity<ListPanelBinding, JunkCleanViewModel>() {

    companion object {
        /**
         * start passes the name through normalizeName, and createIntent normalizes it again; str2
         * goes under a second extra.
         */
        fun start(context: Context, str: String?, str2: String) {
            val createIntent = createIntent(context, AnalyticsHelper.normalizeName(str))
            createIntent.putExtra(StringDecoder.decodeXor("", ""), str2)
            context.startActivity(createIntent)
        }

        fun createIntent(context: Context?, str: String?): Intent {
            val intent = Intent(context, NotificationCleanerActivity::class.java)
            // A non-activity context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is
            // added; an Activity keeps the caller's task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringDecoder.decodeXor("", ""), AnalyticsHelper.normalizeName(str))
            return intent
        }
    }

    @JvmField
    var clearMenuItem: MenuItem? = null
    /**
     * Kept so that finish can close the back-press dialog if it is still showing.
     */
    var commonDialog: CommonDialog? = null
    override fun getFeatureName(): String {
        return StringDecoder.decodeXor("", "")
    }

    override fun onAccessReady() {
        super.onAccessReady()
        if (TextUtils.equals(extraText, StringDecoder.decodeXor("", ""))) {
            EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.getInstance(), StringDecoder.decodeXor("", ""))
        }
        AnalyticsTracker.getInstance()
        AnalyticsTracker.logEvent(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""), extraText, extraValue)
        // The used flag is written on every access to the screen, not only the first time.
        Prefs.putBoolean("key_user_is_used_notification_clean", null, true)
        // With no cached items the screen is skipped: the result screen opens with a count of 0
        // and this activity finishes.
        if (NotificationCache.getInstance()!!.getSortedItems().size <= 0) {
            openResultScreen(NotificationCache.getInstance()!!.getSortedItems().size.toLong())
            finish()
        }
    }

    private fun sendRefreshMessage() {
        val obtain = Message.obtain()
        obtain.obj = "com.zaldero.cleaner.app"
        obtain.what = SharedHelpers.randomBelow(100000)
        Handler(Looper.getMainLooper()).sendMessage(obtain)
    }

    override fun getLayoutId(): Int {
        return R.layout.ae
    }

    override fun finish() {
        super.finish()
        // The dialog is closed after super.finish and with state loss allowed, because the
        // activity may already have saved its state.
        if (commonDialog != null) {
            if (commonDialog!!.isVisible) {
                commonDialog!!.dismissAllowingStateLoss()
            }
        }
    }

    override fun onBackPressed() {
        sendRefreshMessage()
        // With nothing left to clean, back opens the main screen and then the default back
        // handling finishes this one.
        if (NotificationCache.getInstance()!!.getSortedItems().isEmpty()) {
            startActivity(MainActivity.buildIntent(this, StringDecoder.decodeXor("", "")))
            super.onBackPressed()
        } else if (PermissionUtil.getInstance().hasPermission() && !isDestroyed && !isFinishing) {
            val builder = CommonDialog.Builder()
            builder.params.titleText = getString(R.string.n1)
            builder.params.messageText = getString(R.string.j8)
            commonDialog = builder.build()
            // DialogClickListener tells the buttons apart by number: 0 for the negative one and 1
            // for the positive one.
            builder.setNegativeButton(getString(R.string.hq), DialogClickListener(this, 0))
            builder.setPositiveButton(getString(R.string.hp), DialogClickListener(this, 1))
            AnalyticsHelper.reportEvent_cleanBegin(this)
            commonDialog!!.show(supportFragmentManager, StringDecoder.decodeXor("", ""))
        }
    }

    override fun onResume() {
        // Built but never sent.
        val intent = Intent("com.zaldero.cleaner.app.intent")
        intent.putExtra("context", "com.zaldero.cleaner.app")
        intent.putExtra("index", 72000)
        super.onResume()
        // Checked on every resume, so coming back to an emptied list leads to the result screen
        // and the list is never shown.
        if (NotificationCache.getInstance()!!.getSortedItems().isEmpty()) {
            openResultScreen(0)
            return
        }
        binding!!.titleText.visibility = View.VISIBLE
        binding!!.container.visibility = View.GONE
        binding!!.recyclerView.visibility = View.VISIBLE
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        sendRefreshMessage()
        if (TextUtils.equals(extraText, StringDecoder.decodeXor("", ""))) {
            EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.getInstance(), StringDecoder.decodeXor("", ""))
        }
        super.onViewReady(savedInstanceState)
    }

    override fun createModel(): JunkCleanViewModel? {
        return null
    }

    /**
     * The result helper is a new ScanResultFragment bound to this activity, while createModel
     * gives no model.
     */
    override fun createHelper(): BaseClearController<*> {
        return ScanResultFragment(this)
    }

    override fun isEnabled(): Boolean {
        // Returns false once after a state restore: it logs, clears the flag and returns the
        // inverse of the old value, so the next call returns true.
        val restored = stateRestored
        if (restored) {
            Logger.log(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
            stateRestored = false
        }
        return !restored
    }

    override fun getMenuResId(): Int {
        return R.menu.e
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Looked up on each menu preparation; a menu without this item leaves clearMenuItem null
        // and the icon unset.
        clearMenuItem = menu.findItem(R.id.b9)
        if (clearMenuItem != null) {
            clearMenuItem!!.setIcon(R.mipmap.bi)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun getTitleResId(): Int {
        return R.string.n1
    }

    override fun onMenuItemClicked(i: Int) {
        // Only the clear item is handled: it logs an event and opens NotificationSettingsActivity
        // with this screen's extras.
        if (i == R.id.b9) {
            AnalyticsTracker.getInstance()
            AnalyticsTracker.logEvent(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""), extraText, extraValue)
            NotificationSettingsActivity.start(this, extraText, extraValue)
        }
    }
}
