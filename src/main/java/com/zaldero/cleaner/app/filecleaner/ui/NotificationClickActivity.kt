package com.zaldero.cleaner.app.filecleaner.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zaldero.cleaner.app.StringDecoder

/**
 * Opened by the toolbar notification from Android 12 on (a notification may no longer start a screen
 * through a broadcast): sends the broadcast it carries, then closes.
 */
class NotificationClickActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the extra key is the one NotificationHelper puts the broadcast under, hidden
        intent.getParcelableExtra<Intent>(StringDecoder.decodeXor("", ""))?.let { sendBroadcast(it) }
        finish()
    }
}
