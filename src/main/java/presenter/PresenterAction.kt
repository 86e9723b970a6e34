/*
 * Dispatches a dialog button click on the fragment by kind. Each branch except the clean path
 * first reports an analytics event, then closes the dialog it belongs to.
 */
package presenter

import android.view.View
import app.junk.result.ClearFragment
import com.zaldero.cleaner.app.tool.AnalyticsHelper

/** Buttons of the junk list's dialogs: 0 closes the item tip, 1 cleans, 2 keeps the junk, 3 stays, 4 leaves the screen. */
class PresenterAction(private val fragment: ClearFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                AnalyticsHelper.reportShareTap(fragment.activity)
                fragment.tipDialog!!.dismissAllowingStateLoss()
                fragment.tipDialog = null
            }
            // Unlike the other branches, this one reports no event and dismisses no dialog.
            1 -> fragment.onClearFinished()
            2 -> {
                AnalyticsHelper.reportDeleteStart(fragment.activity)
                fragment.exitDialog!!.dismissAllowingStateLoss()
            }
            3 -> {
                AnalyticsHelper.reportScanStart(fragment.activity)
                fragment.cleanDialog!!.dismissAllowingStateLoss()
            }
            else -> {
                AnalyticsHelper.reportScanEnd(fragment.activity)
                fragment.cleanDialog!!.dismissAllowingStateLoss()
                fragment.activity!!.finish()
            }
        }
    }
}
