/*
 * Controls the FileScanActivity screen backed by NotificationCache. While attached, construction
 * registers a local broadcast receiver, sets up the RecyclerView with an adapter filled from the
 * cache's sorted items, and wires the title click. showCleanResult starts the cleaning visuals: it
 * hides the clear menu item, marks the activity cancelled, disables the title and plays the header
 * animations, and AnalyticsEndListener takes over when they end. launchIntent starts another
 * activity from the application context. unregisterReceiver undoes the registration made in init,
 * so the two are meant to pair up.
 */
package app.junk.result

import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.animation.AnimationUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.RecentFileAdapter
import analytics.AnalyticsTracker
import app.notification.NotificationCache
import app.push.ScanBroadcastReceiver
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.filecleaner.ui.NotificationCleanerActivity as FileScanActivity
import com.zaldero.cleaner.lib.utils.AppContext
import com.zaldero.cleaner.lib.utils.DimensionUtils
import app.adapter.SpacingItemDecoration
import java.lang.ref.WeakReference

class ScanResultFragment(taskActivity: FileScanActivity) : BaseClearController<FileScanActivity>(taskActivity) {
    @JvmField
    var adapter: RecentFileAdapter? = null
    /**
     * Stays null when init ran while detached; unregisterReceiver then does nothing.
     */
    var receiver: ScanBroadcastReceiver? = null

    init {
        // When detached, neither the receiver nor the adapter is created, so adapter also stays
        // null.
        if (isAttached) {
            // The receiver holds this controller only through a WeakReference, so the registration
            // alone does not keep the controller reachable.
            receiver = ScanBroadcastReceiver(WeakReference(this))
            LocalBroadcastManager.getInstance(taskActivity.applicationContext)
                    .registerReceiver(receiver!!, IntentFilter(StringDecoder.ST(""
                            , "")))
            // Starts with an empty list, which is filled from NotificationCache at the end of this
            // block.
            adapter = RecentFileAdapter(taskActivity.applicationContext, ArrayList())
            adapter!!.listener = UninstallCallback(this)
            val linearLayoutManager = LinearLayoutManager(taskActivity.applicationContext)
            taskActivity.binding!!.recyclerView.layoutManager = linearLayoutManager
            // Items are separated by 8 dp, converted to pixels for the current screen density.
            taskActivity.binding!!.recyclerView.addItemDecoration(SpacingItemDecoration(
                    taskActivity,
                    DimensionUtils.dpToPx(taskActivity.applicationContext, 8f),
                    taskActivity.resources.getColor(R.color.cv)))
            taskActivity.binding!!.recyclerView.adapter = adapter
            taskActivity.binding!!.titleText.setOnClickListener(com.applovin.mediation.nativeAds.MergedClickListeners(this, 10))
            val items = NotificationCache.getInstance().getSortedItems()
            adapter!!.addItems(items)
        }
    }

    companion object {
        @JvmStatic
        fun showCleanResult(scanResultFragment: ScanResultFragment) {
            AnalyticsTracker.getInstance().track(StringDecoder.ST("",
                    ""),
                    StringDecoder.ST("",
                            ""),
                    (scanResultFragment.activity as FileScanActivity).extraText,
                    (scanResultFragment.activity as FileScanActivity).getFeatureName())
            // onPause runs before the attachment check, so it happens even when the rest of the
            // method returns early.
            scanResultFragment.onPause()
            if (!scanResultFragment.isAttached) {
                return
            }
            // The menu item may be null; if so, it is skipped and the rest of the animation setup
            // still runs.
            var clearMenuItem = (scanResultFragment.activity as FileScanActivity).clearMenuItem
            if (clearMenuItem != null) {
                clearMenuItem.setIcon(R.mipmap.b7)
                clearMenuItem.isVisible = false
            }
            (scanResultFragment.activity as FileScanActivity).markCancelled()
            (scanResultFragment.activity as FileScanActivity).binding!!.headerPanel.containerLayout.visibility = View.VISIBLE
            (scanResultFragment.activity as FileScanActivity).binding!!.titleText.isEnabled = false
            (scanResultFragment.activity as FileScanActivity).binding!!.headerPanel.iconImage
                    .startAnimation(AnimationUtils.loadAnimation(scanResultFragment.activity,
                            R.anim.m))
            (scanResultFragment.activity as FileScanActivity).binding!!.headerPanel.animationView
                    .repeatCount = 2
            (scanResultFragment.activity as FileScanActivity).binding!!.headerPanel.animationView.playAnimation()
            (scanResultFragment.activity as FileScanActivity).binding!!.headerPanel.animationView
                    .addAnimatorListener(AnimationEndListener(scanResultFragment))
        }
    }

    fun launchIntent(intent: Intent): Boolean {
        try {
            // Starting an activity from a non-activity context such as the application context
            // requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppContext.context.startActivity(intent)
            // This is set only after startActivity returns; any exception leaves the flag
            // unchanged and makes the method return false.
            activity!!.stateRestored = true
            return true
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }
    }

    override fun unregisterReceiver() {
        // Does nothing when no receiver was registered in init.
        receiver?.let {
            LocalBroadcastManager.getInstance(activity!!.applicationContext)
                    .unregisterReceiver(receiver!!)
        }
    }
}
