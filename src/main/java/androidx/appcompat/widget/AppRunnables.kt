package androidx.appcompat.widget

import android.view.View
import app.cleanup.CleanManager
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.zaldero.cleaner.app.fc.ui.RemovableItemsActivity
import com.zaldero.cleaner.app.filecleaner.ui.NotificationSettingsActivity
import com.zaldero.cleaner.lib.utils.ScanItem
import com.zaldero.cleaner.lib.utils.ScanResultHolder
import com.zaldero.cleaner.lib.utils.ThreadUtils
import prefs.Prefs

/**
 * The app's Runnable lambdas merged into one class (parked in this package by the shrinker), by case:
 * 20 the recycle bin is loaded, 21 the safe list is shown, 23 the apps of the notification white list are loaded,
 * 25 a similar-photo scanner is released.
 */
class AppRunnables(private val target: Any, private val case: Int) : Runnable {
    override fun run() {
        when (case) {
            20 -> for (callback in (target as CleanManager).callbacks) callback?.onScanFinishedAll()
            21 -> {
                val screen = target as RemovableItemsActivity
                screen.adapter!!.replaceItems(screen.items.map { it as ScanItem })
                val empty = screen.adapter!!.itemCount == 0
                screen.binding!!.frameContainer.visibility = if (empty) View.GONE else View.VISIBLE
                screen.binding!!.rootLayout.visibility = if (empty) View.VISIBLE else View.GONE
            }
            23 -> {
                val screen = target as NotificationSettingsActivity
                val whiteList = (Prefs.getString("key_user_notification_whit_list", null) ?: "").split("#")
                val apps = ScanResultHolder.getInstance().getAppList()
                for (app in apps) {
                    app.whitelisted = whiteList.contains(app.packageName)
                    app.enabled = app.whitelisted
                }
                ThreadUtils.post { screen.adapter!!.replaceItems(apps) }
            }
            25 -> (target as IPhotoSimilar).destroy()
        }
    }
}
