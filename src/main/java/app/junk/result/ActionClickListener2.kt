/*
 * Handles clicks on the presenter's dialog buttons, chosen by action. Action 0 calls
 * AnalyticsHelper.reportScanStart and only dismisses the dialog. Any other value calls
 * reportScanEnd, dismisses the dialog, starts MainActivity with an intent built from a decoded
 * argument, and finishes the current JunkScanActivity.
 */
package app.junk.result

import android.view.View
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.fc.ui.JunkScanActivity
import com.zaldero.cleaner.app.main.MainActivity
import com.zaldero.cleaner.app.tool.AnalyticsHelper

class ActionClickListener2(private val owner: JunkScanPresenter, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                AnalyticsHelper.reportScanStart(owner.activity)
                owner.dialog!!.dismissAllowingStateLoss()
            }
            else -> {
                AnalyticsHelper.reportScanEnd(owner.activity)
                owner.dialog!!.dismissAllowingStateLoss()
                val activity = owner.activity
                (activity as JunkScanActivity).startActivity(MainActivity.buildIntent(activity!!, StringDecoder.decodeXor(
                                "", "")))
                // finish is called only after startActivity has queued the main screen, so the
                // task is never left without a visible activity.
                activity.finish()
            }
        }
    }

}
