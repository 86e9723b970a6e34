/*
 * Handles a tap on a notification row in ScanResultFragment. It logs an event, removes the row
 * from both the shared cache's sorted list and the adapter, then tries to open the notification's
 * target. First it sends the contentIntent. If that PendingIntent was cancelled, it tries an
 * Intent obtained from it by reflection, and failing that, the first launcher activity of the
 * notification's package. Finally it broadcasts a refresh and, once the list is empty, hides the
 * title and list and shows the container.
 */
package app.junk.result

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.view.View
import analytics.AnalyticsTracker
import app.base.BindingAdapter
import app.base.BindingHolder
import app.notification.NotificationCache
import app.notification.NotificationItem
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.fc.service.NotificationCleanerService
import app.databinding.BadgeBinding

internal class UninstallCallback(private val presenter: ScanResultFragment) : BindingAdapter.OnItemClickListener<NotificationItem?, BadgeBinding> {

    override fun onItemClick(holder: BindingHolder<BadgeBinding>, position: Int, item: NotificationItem?) {
        // A null item is ignored entirely: no event, no removal and no launch.
        if (item != null) {
            AnalyticsTracker.getInstance().logEvent(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""),
                    presenter.activity!!.extraText, presenter.activity!!.extraValue)

            val instance = NotificationCache.getInstance()

            // The same position indexes both the cache's sorted list and the adapter's items, so
            // the two must stay in the same order. Removing from only one would misalign later
            // taps.
            instance!!.getSortedItems().removeAt(position)
            presenter.adapter!!.notifyItemRemoved(position)
            presenter.adapter!!.items.removeAt(position)

            val intent = item.contentIntent
            val packageName = item.packageName

            try {
                // A null contentIntent sends nothing but still sets stateRestored. No exception is
                // thrown, so no fallback runs.
                intent?.send()
                presenter.activity!!.stateRestored = true
            } catch (e: PendingIntent.CanceledException) {
                e.printStackTrace()
                // Fall back to the intent wrapped by the PendingIntent, then to the package's launcher activity
                var launchIntentFromPI: Intent? = null
                try {
                    // The method name is decoded at runtime. Any lookup or invocation failure is
                    // caught and leaves launchIntentFromPI null.
                    val method = intent!!.javaClass.getDeclaredMethod(StringDecoder.decodeXor("", ""))
                    method.isAccessible = true
                    launchIntentFromPI = method.invoke(intent) as? Intent
                } catch (e1: NoSuchMethodException) {
                    e1.printStackTrace()
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }

                // The package fallback runs when reflection produced nothing or when launchIntent
                // returned false for the recovered intent.
                if (launchIntentFromPI == null || !presenter.launchIntent(launchIntentFromPI!!)) {
                    val pm = presenter.activity!!.applicationContext.packageManager

                    var intent1: Intent? = null
                    var pInfo: PackageInfo? = null
                    try {
                        // With flags 0 this only confirms the package is installed.
                        // NameNotFoundException leaves pInfo null, and then nothing is launched.
                        pInfo = pm.getPackageInfo(packageName, 0)
                    } catch (e1: PackageManager.NameNotFoundException) {
                        e1.printStackTrace()
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }

                    if (pInfo != null) {
                        val mainIntent = Intent("android.intent.action.MAIN", null)
                        mainIntent.addCategory("android.intent.category.LAUNCHER")
                        mainIntent.setPackage(pInfo.packageName)
                        var resInfos: List<ResolveInfo>? = null
                        try {
                            resInfos = pm.queryIntentActivities(mainIntent, 0)
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                        }

                        if (resInfos != null && !resInfos.isEmpty()) {
                            // Only the first match is used. A package with two launcher activities
                            // opens whichever one queryIntentActivities lists first.
                            val it = resInfos[0]
                            if (it != null) {
                                val finalPackageName = it.activityInfo.packageName
                                val className = it.activityInfo.name
                                intent1 = Intent("android.intent.action.MAIN")
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent1.addCategory("android.intent.category.LAUNCHER")
                                intent1.component = ComponentName(finalPackageName, className)
                            }
                        }
                    }
                    intent1?.let {
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        presenter.launchIntent(it)
                    }
                }
            }

            NotificationCleanerService.broadcastRefresh()

            // Checked after the removal, so tapping the last row (itemCount 1 to 0) shows the
            // empty-state container.
            if (presenter.adapter!!.itemCount <= 0) {
                presenter.activity!!.binding!!.titleText.visibility = View.GONE
                presenter.activity!!.binding!!.container.visibility = View.VISIBLE
                presenter.activity!!.binding!!.recyclerView.visibility = View.GONE
            }
        }
    }

}
