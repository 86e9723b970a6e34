/*
 * Hosts a screen with a switch tied to FeatureFlags and a selectable list in a RecyclerView.
 * onViewReady reads the target path from the launching intent and logs it with extraText to
 * AnalyticsTracker. It then wires the list and switch, shares this activity with both
 * NotificationToggleListener instances, and starts background work through ThreadUtils. Whether
 * the flag is on decides the switch state and whether contentView shows. start() builds the
 * launching intent.
 */
package com.zaldero.cleaner.app.filecleaner.ui

import app.adapter.SelectableListAdapter
import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.appcompat.widget.AppRunnables
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.utils.ThreadUtils
import app.databinding.RecyclerPanelBinding
import flags.FeatureFlags

class NotificationSettingsActivity :
    BaseActivity<RecyclerPanelBinding>() {

    var adapter: SelectableListAdapter? = null
    /**
     * Readable from outside but written only in onViewReady; holds the empty string until then, or
     * when the intent carries no path.
     */
    var targetPath: String = ""
        private set

    override fun getLayoutId(): Int {
        return R.layout.ag
    }

    override fun getTitleResId(): Int {
        return R.string.n2
    }

    override fun onViewReady(bundle: Bundle?) {
        val message = Message.obtain()
        message.obj = "com.zaldero.cleaner.app"
        message.what = com.applovin.mediation.adapters.SharedHelpers.randomBelow(100000)
        Handler(Looper.getMainLooper()).sendMessage(message)
        val stringExtra = intent.getStringExtra(StringDecoder.decodeXor("", ""))
        // A missing extra becomes "" so targetPath is never null for the analytics call below.
        this.targetPath = stringExtra ?: ""
        val tracker = AnalyticsTracker.getInstance()
        tracker.logEventWithParams(
            StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""),
            *arrayOf(extraText, targetPath)
        )

        // The adapter starts with an empty list and is created before the layout manager and
        // adapter are attached, so the RecyclerView never sees a null adapter.
        adapter = SelectableListAdapter(applicationContext, ArrayList())
        binding!!.recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        binding!!.recyclerView.adapter = adapter
        // Passing false as isUserAction makes applySwitchState only set the selected state, with
        // no notification or analytics event on screen entry.
        binding!!.customView.applySwitchState(FeatureFlags.isEnabled(), false)
        binding!!.customView.setSwitcherClickListener(NotificationToggleListener(this, 0))
        // Both listeners get this activity; the second argument (0 for the switch, 1 for list
        // clicks) selects which action each performs.
        adapter!!.clickListener = NotificationToggleListener(this, 1)
        ThreadUtils.execute(AppRunnables(this, 23))
        // contentView is shown only while the flag is off, e.g. isEnabled() false gives VISIBLE,
        // true gives GONE.
        binding!!.contentView.visibility = if (FeatureFlags.isEnabled()) View.GONE else View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun start(context: Context, source: String?, extra: String) {
            val intent = Intent(context, NotificationSettingsActivity::class.java)
            // Starting an activity from a non-Activity context such as an Application or Service
            // needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(
                StringDecoder.decodeXor("", ""),
                AnalyticsHelper.normalizeName(source)
            )
            intent.putExtra(StringDecoder.decodeXor("", ""), extra)
            context.startActivity(intent)
        }
    }
}
