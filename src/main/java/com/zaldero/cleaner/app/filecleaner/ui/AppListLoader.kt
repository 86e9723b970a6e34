/*
 * Builds the app list for the whitelist screen in two passes of this same Runnable. A background
 * pass copies the scanned apps, flags each app whose package name is in the whitelist and appends
 * it to the caller's items list. It then posts a second instance that holds the same list, and
 * that instance hands the list to the host's adapter on the UI thread.
 */
package com.zaldero.cleaner.app.filecleaner.ui

import ralvorio.SafeListProvider
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.lib.utils.ScanItem
import com.zaldero.cleaner.lib.utils.ScanResultHolder
import com.zaldero.cleaner.lib.utils.ThreadUtils
import com.zaldero.cleaner.app.filecleaner.ui.NotificationSettingsActivity as AppWhiteListActivity

// Mode 0 marks whitelisted apps in the background, mode 1 shows the result on the UI thread.
class AppListLoader private constructor(
    val mode: Int,
    val host: AppWhiteListActivity,
    val items: MutableList<ScanItem>
) : Runnable {

    /**
     * Only the background pass calls this, to build the UI-thread step, and it passes on the same
     * items list it just filled.
     */
    constructor(host: AppWhiteListActivity, items: MutableList<ScanItem>) : this(1, host, items)

    /**
     * The argument order, not a flag, picks the mode: the list first means mode 0, the background
     * pass.
     */
    constructor(items: ArrayList<ScanItem>, host: AppWhiteListActivity) : this(0, host, items)

    override fun run() {
        when (mode) {
            0 -> {
                // A new list of the same ScanItem objects, so setting whitelisted below changes
                // the items that the holder also refers to.
                val appList = ArrayList<ScanItem>(ScanResultHolder.getInstance().getAppList())
                val whiteList = SafeListProvider.getWhiteList()
                val s = appList.size
                for (i in 0 until s) {
                    val item = appList[i]
                    // Reset first, so that a flag from an earlier load does not stay after the
                    // package has left the whitelist.
                    item.whitelisted = false
                    val s2 = whiteList.size
                    for (k in 0 until s2) {
                        val whitePackageName = whiteList[k]
                        if (item.packageName == whitePackageName) {
                            item.whitelisted = true
                        }
                    }
                    items.add(item)
                }
                // Adapter and view updates must run on the UI thread, so the filled list is posted
                // there as a mode-1 loader.
                ThreadUtils.runOnUiThread(AppListLoader(host, items))
            }
            else -> {
                // The host's adapter and binding must already be set, or these !! calls throw.
                host.adapter!!.addItems(items)
                host.adapter!!.notifyDataSetChanged()
                host.binding!!.recyclerView.setBackgroundResource(R.drawable.fg)
            }
        }
    }
}
