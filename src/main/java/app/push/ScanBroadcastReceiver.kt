package app.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.junk.result.ScanResultFragment
import app.notification.NotificationCache
import java.lang.ref.WeakReference

/** Refreshes the notification cleaner's list from [NotificationCache] when the listener service reports a change. */
class ScanBroadcastReceiver(private val fragmentRef: WeakReference<ScanResultFragment>) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val adapter = fragmentRef.get()?.adapter ?: return
        adapter.replaceItems(ArrayList(NotificationCache.getInstance().getSortedItems()))
    }
}
