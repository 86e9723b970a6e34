package com.zaldero.cleaner.app.filecleaner.ui

import android.view.View
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.main.MainActivity
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.app.filecleaner.ui.BU4f821ae1c193bdffede0303fde48186eTTERJUNKCLEANER as TrashActivity

class DialogClickListener(val host: TrashActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                AnalyticsHelper.reportEvent_scanBegin(host)
                host.commonDialog!!.dismissAllowingStateLoss()
            }
            else -> {
                AnalyticsHelper.reportEvent_scanEnd(host)
                host.commonDialog!!.dismissAllowingStateLoss()
                host.startActivity(MainActivity.buildIntent(host, StringDecoder.decodeXor("", "")))
                host.finish()
            }
        }
    }
}
