/*
 * Shows a list of removable items in a RecyclerView; another activity opens it for a result
 * through Launcher.start and passes a normalized description as an extra. onViewReady reads that
 * extra, logs an analytics event and wires the adapter with a checked-item callback. It then calls
 * reload, which empties the lists and hands a new list to a runnable on a background thread. The
 * callback sets RESULT_OK so the caller can refresh. A RESULT_OK return for REQ_CODE runs reload
 * again.
 */
package com.zaldero.cleaner.app.fc.ui

import app.adapter.RemovableItemAdapter
import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MergedRunnables
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.applovin.mediation.adapters.SharedHelpers
import com.applovin.mediation.nativeAds.MergedClickListeners
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.utils.ThreadUtils
import app.databinding.RecyclerScreenBinding
import com.zaldero.cleaner.app.listener.ItemCheckedListener

class RemovableItemsActivity : BaseActivity<RecyclerScreenBinding>() {

    companion object Launcher {
        const val REQ_CODE = 1002

        /**
         * The screen is opened with REQ_CODE, so the caller's onActivityResult can tell this
         * screen's result apart from others.
         */
        fun start(activity: AppCompatActivity, description: String?, filePath: String) {
            val intent = Intent(activity, RemovableItemsActivity::class.java)
            intent.putExtra(StringDecoder.decodeXor("", ""), AnalyticsHelper.normalizeName(description))
            activity.startActivityForResult(intent, REQ_CODE)

        }
    }

    val items = ArrayList<Any>()
    var adapter: RemovableItemAdapter? = null
    /**
     * Stays empty when the extra is missing, and is sent with the analytics event logged each time
     * the screen opens.
     */
    var target: String = ""

    override fun getLayoutId(): Int = R.layout.aw

    override fun getTitleResId(): Int = R.string.o2

    override fun onViewReady(savedInstanceState: Bundle?) {
        val t1 = System.currentTimeMillis()
        val t2 = SystemClock.elapsedRealtime()
        val diff = t1 - t2
        Log.d(diff.toString(), "$t1 $t2 $diff")
        target = intent.getStringExtra(StringDecoder.decodeXor("", "")) ?: ""
        AnalyticsTracker.getInstance().logEventValues(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""), extraText, target)

        // The callback picks the visible view from the adapter's current count, so the adapter
        // must update its list before it calls back, or the wrong view shows.
        adapter = RemovableItemAdapter(ArrayList(), applicationContext, ItemCheckedListener { packageName, isModel ->
            // Show the list while it has items, otherwise the empty view
            if (adapter!!.itemCount > 0) {
                binding!!.frameContainer.visibility = View.VISIBLE
                binding!!.rootLayout.visibility = View.GONE
            } else {
                binding!!.frameContainer.visibility = View.GONE
                binding!!.rootLayout.visibility = View.VISIBLE
            }

            AnalyticsTracker.getInstance().logEvent(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""), packageName)
            // Any checked item marks the result as OK, which tells the caller through
            // onActivityResult that the list changed.
            setResult(Activity.RESULT_OK)

        })
        val layoutManager = LinearLayoutManager(this)
        binding!!.recyclerView.setLayoutManager(layoutManager)
        binding!!.recyclerView.setAdapter(adapter)
        binding!!.titleText.setOnClickListener(MergedClickListeners(this, 3))
        reload()
    }

    private fun reload() {
        items.clear()
        // Both lists are cleared and the adapter is notified before loading starts, so stale rows
        // disappear at once.
        adapter!!.items.clear()
        adapter!!.notifyDataSetChanged()
        val wmc = ArrayList<Any>()
        ThreadUtils.execute(MergedRunnables(20, wmc, this))

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val msg = Message.obtain()
        msg.obj = "com.zaldero.cleaner.app"
        msg.what = SharedHelpers.randomBelow(100000)
        Handler(Looper.getMainLooper()).sendMessage(msg)
        super.onActivityResult(requestCode, resultCode, data)
        // 1002 equals REQ_CODE, so only a return from this same kind of screen that reported a
        // change causes a reload.
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            reload()
        }
    }
}
