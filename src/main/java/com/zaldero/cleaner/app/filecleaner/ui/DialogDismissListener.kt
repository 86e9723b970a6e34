/*
 * Works like the common dialog listener, but for RalvoRioActivity's dialog. Mode 0 reports a scan
 * start and closes the dialog; other modes report scan end, close it, open the main screen and
 * finish the host.
 */
package com.zaldero.cleaner.app.filecleaner.ui

import android.view.View
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.main.MainActivity
import com.zaldero.cleaner.app.tool.AnalyticsHelper

class DialogDismissListener(val host: RalvoRioActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                AnalyticsHelper.reportScanStart(host)
                host.dialog!!.dismissAllowingStateLoss()
            }
            else -> {
                AnalyticsHelper.reportScanEnd(host)
                host.dialog!!.dismissAllowingStateLoss()
                host.startActivity(MainActivity.buildIntent(host, StringDecoder.decodeXor("", "")))
                host.finish()
            }
        }
    }
}
