/*
 * Handles the two buttons of the confirm dialog for one VirusItem in AppUninstallListActivity, and
 * both paths first dismiss that dialog. Mode 0 marks the item checked, removes it from the adapter
 * and reloads the list. Any other mode adds the item's package name to the stored safe list, saves
 * that list as JSON in Prefs, removes the item and shows a toast. Both paths log an event and then
 * call finishIfEmpty.
 */
package com.zaldero.cleaner.app.filecleaner.ui

import android.view.View
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.fc.ui.AppUninstallListActivity
import com.zaldero.cleaner.app.fc.model.data.fc11.VirusItem
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.JsonUtils
import com.zaldero.cleaner.lib.utils.ToastUtils
import ralvorio.SafeListProvider
import analytics.AnalyticsTracker
import prefs.Prefs

class PackageClickListener(
    private val activity: AppUninstallListActivity,
    private val item: VirusItem,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                activity.confirmDialog!!
                    .dismissAllowingStateLoss()

                AnalyticsTracker.getInstance()
                    .logEvent(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        arrayOf(activity.extraText, activity.extraValue)
                    )

                // The item is marked checked before it is removed from the adapter, using its
                // defaultLabel and the item itself, and then the list is reloaded.
                item.apply {
                    checked = true
                }.also {
                    activity.adapter!!.removeItem(
                        item.defaultLabel,
                        item
                    )
                    activity.reloadItems()
                }

                // finishIfEmpty runs last, so it sees the adapter after the removal.
                activity.finishIfEmpty()
            }

            else -> {
                activity.confirmDialog!!
                    .dismissAllowingStateLoss()

                val packageName = item.packageName
                val list = SafeListProvider
                    .loadList()

                // The contains check keeps duplicates out: ignoring package a when the list is
                // already [a] leaves it as [a].
                if (!list.contains(packageName)) {
                    list.add(packageName)
                }

                // If serialization throws, the exception message is logged and content becomes
                // null, which is then passed to Prefs.putString instead of JSON.
                val content: String? = try {
                    JsonUtils.serializer.toJson(list)
                } catch (exception: Exception) {
                    Logger.log("", exception.message)
                    null
                }

                // The full updated list is written under SafeListProvider.PREF_KEY, not only the
                // new entry.
                Prefs.putString(
                    SafeListProvider.PREF_KEY, content, null
                )

                AnalyticsTracker.getInstance()
                    .logEvent(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        arrayOf(activity.extraText, activity.extraValue)
                    )

                // Unlike mode 0, this path neither marks the item checked nor calls reloadItems.
                activity.adapter!!.removeItem(
                    item.defaultLabel,
                    item
                )

                ToastUtils.show(
                    R.string.nn,
                    activity
                )

                activity.finishIfEmpty()
            }
        }
    }
}
