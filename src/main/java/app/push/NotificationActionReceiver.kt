package app.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.share.IntentFactory
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.fc.ui.JunkCleanActivity
import com.zaldero.cleaner.app.fc.ui.photo.SimilarPhotoScanActivity
import com.zaldero.cleaner.app.filecleaner.ui.NotificationCleanerActivity

/** The toolbar notification's buttons: each code (app.notification.NotificationHelper) opens its screen. */
class NotificationActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // the code's extra key is the one NotificationHelper puts it under, hidden
        val target = when (intent.getIntExtra(StringDecoder.decodeXor("", ""), 0)) {
            5000 -> SimilarPhotoScanActivity.buildIntent(context, "")
            5001 -> JunkCleanActivity.createIntent(context, "")
            5005 -> NotificationCleanerActivity.createIntent(context, "")
            5009 -> IntentFactory.createIntent(context, "")
            else -> return
        }
        context.startActivity(target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
