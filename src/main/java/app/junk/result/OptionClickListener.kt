/*
 * Click handler for JunkScanFragment's buttons, chosen by action. Action 0 starts clearing. Action
 * 1 calls reportScanStart and dismisses the fragment's dialog. Any other value calls
 * reportScanEnd, dismisses the dialog, opens MainActivity with an intent built from a decoded
 * argument, and finishes the JunkCleanerActivity.
 */
package app.junk.result

import android.view.View
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.fc.ui.JunkCleanerActivity
import com.zaldero.cleaner.app.main.MainActivity
import com.zaldero.cleaner.app.tool.AnalyticsHelper

internal class OptionClickListener(private val owner: JunkScanFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> owner.startClearing()
            1 -> {
                AnalyticsHelper.reportScanStart(owner.activity)
                owner.dialog!!.dismissAllowingStateLoss()
            }
            else -> {
                AnalyticsHelper.reportScanEnd(owner.activity)
                owner.dialog!!.dismissAllowingStateLoss()
                val activity = owner.activity
                (activity as JunkCleanerActivity).startActivity(MainActivity.buildIntent(activity!!, StringDecoder.decodeXor("", "")))
                activity.finish()
            }
        }
    }

}
