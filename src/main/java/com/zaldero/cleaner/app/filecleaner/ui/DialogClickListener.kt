/*
 * Handles clicks on the host's common dialog. Mode 0 reports a scan-begin event and only closes
 * the dialog; any other mode reports scan-end, closes the dialog, opens the main screen and
 * finishes the host.
 */
package com.zaldero.cleaner.app.filecleaner.ui

import android.view.View
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.main.MainActivity
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.app.filecleaner.ui.NotificationCleanerActivity as TrashActivity

class DialogClickListener(val host: TrashActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                AnalyticsHelper.reportEvent_scanBegin(host)
                // dismissAllowingStateLoss closes the dialog even after the activity state has
                // been saved.
                host.commonDialog!!.dismissAllowingStateLoss()
            }
            else -> {
                AnalyticsHelper.reportEvent_scanEnd(host)
                host.commonDialog!!.dismissAllowingStateLoss()
                host.startActivity(MainActivity.buildIntent(host, StringDecoder.decodeXor("", "")))
                // Finishing after startActivity takes the host off the back stack.
                host.finish()
            }
        }
    }
}
