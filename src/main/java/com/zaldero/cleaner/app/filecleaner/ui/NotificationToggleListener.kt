/*
 * Handles clicks on the notification whitelist screen. Mode 0 is the master switch: it flips the
 * notification-clean flag and the switch view, and shows or hides the content area to match. When
 * the switch ends up off, it also empties the shared notification cache and may cancel a
 * notification. Any other mode handles a row click, where the view tag carries the ScanItem. It
 * adds or removes that package in the stored whitelist string and flips the item's enabled flag.
 */
package com.zaldero.cleaner.app.filecleaner.ui

import analytics.AnalyticsTracker
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.push.PushConfig
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.AppContext
import com.zaldero.cleaner.lib.utils.ScanItem
import app.notification.NotificationCache
import app.notification.ServiceNotifier
import com.zaldero.cleaner.app.filecleaner.ui.NotificationSettingsActivity as NotificationWhiteListActivity
import flags.FeatureFlags
import prefs.Prefs

class NotificationToggleListener(val host: NotificationWhiteListActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                AnalyticsTracker.getInstance().track(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""), host.extraText, host.targetPath)
                // The new flag value is the inverse of the switch's current selected state, which
                // is read before the switch changes on the next line.
                FeatureFlags.setNotificationCleanOn(!host.binding!!.customView.isSelected)
                host.binding!!.customView.applySwitchState(!host.binding!!.customView.isSelected, false)
                // The content is hidden while cleaning is on and shown while it is off.
                host.binding!!.contentView.visibility = if (FeatureFlags.isNotificationCleanOn()) View.GONE else View.VISIBLE
                if (!host.binding!!.customView.isSelected) {
                    val cache = NotificationCache.getInstance()!!
                    // The lock only guards against other code that synchronizes on this same cache
                    // instance.
                    synchronized(cache) {
                        cache.items.clear()
                    }
                    // The id depends on PushConfig.checkAndSave(): 8001 when it returns false,
                    // 8002 when it returns true.
                    val notifyId = if (!PushConfig.checkAndSave()) 8001 else 8002
                    if (!FeatureFlags.isNotificationCleanOn()) {
                        ServiceNotifier.getNotificationManager().cancel(notifyId)
                    }
                }
            }
            else -> {
                val tag = v!!.tag
                if (tag is ScanItem) {
                    val scanItem: ScanItem = tag
                    // The stored whitelist must exist, because a missing value makes !! throw.
                    val whiteListStr = Prefs.getString("key_user_notification_whit_list", null)!!
                    // Trailing empty pieces are dropped, but empty pieces elsewhere stay in the
                    // set and are skipped when the string is rebuilt.
                    val split = Regex(StringDecoder.decodeXor("", "")).split(whiteListStr).dropLastWhile { it.isEmpty() }
                    val tmpArr = split.toTypedArray()
                    val listWhite = HashSet(listOf(*tmpArr))
                    // An enabled item is being switched off, so its package leaves the whitelist;
                    // the else branch switches a disabled item on and adds it.
                    if (scanItem.enabled) {
                        if (listWhite.contains(scanItem.packageName)) {
                            listWhite.remove(scanItem.packageName)
                            // The string is rebuilt from the set, so the order can differ from the
                            // stored string; for example, {a, b} becomes "#a#b" or "#b#a".
                            val sb = StringBuilder()
                            for (item in listWhite) {
                                if (!TextUtils.isEmpty(item)) {
                                    sb.append("#" + item)
                                }
                            }
                            val str = sb.toString()
                            Logger.info(
                                StringDecoder.decodeXor("", ""),
                                StringDecoder.decodeXor("", "") + scanItem + StringDecoder.decodeXor("", "") + whiteListStr
                            )
                            // An empty rebuild is not stored as is; the decoded constant is saved
                            // instead.
                            if (TextUtils.isEmpty(str)) {
                                FeatureFlags.saveNotificationWhiteList(StringDecoder.decodeXor("", ""))
                            } else {
                                FeatureFlags.saveNotificationWhiteList(str)
                            }
                        }
                        // The flag flips even when the package was not in the set, and a local
                        // broadcast informs receivers inside this app.
                        scanItem.enabled = false
                        val intent = Intent(StringDecoder.decodeXor("", ""))
                        LocalBroadcastManager.getInstance(AppContext.get()).sendBroadcast(intent)
                    } else {
                        // Appending to the raw stored string keeps the existing entries in their
                        // order, and the contains check prevents duplicates.
                        if (!listWhite.contains(scanItem.packageName)) {
                            FeatureFlags.saveNotificationWhiteList(whiteListStr + "#" + scanItem.packageName)
                            Logger.info(
                                StringDecoder.decodeXor("", ""),
                                StringDecoder.decodeXor("", "") + scanItem + StringDecoder.decodeXor("", "") + whiteListStr + "#" + scanItem.packageName
                            )
                        }
                        scanItem.enabled = true
                    }
                    AnalyticsTracker.getInstance().track(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""), host.extraText, host.targetPath)
                }
            }
        }
    }
}
