package presenter

import android.view.View
import app.junk.result.ClearFragment
import com.zaldero.cleaner.app.main.MainActivity
import com.zaldero.cleaner.app.tool.AnalyticsHelper

/**
 * Buttons of the junk screen's dialogs: 0 closes the entry's details, 1 cleans, 2 closes the clean confirmation,
 * 3 closes the leave question, 4 leaves for the home screen.
 */
class PresenterAction(private val fragment: ClearFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                AnalyticsHelper.reportShareTap(fragment.activity)
                fragment.tipDialog!!.dismissAllowingStateLoss()
                fragment.tipDialog = null
            }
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
                val activity = fragment.activity!!
                activity.startActivity(MainActivity.buildIntent(activity, ""))
                activity.finish()
            }
        }
    }
}
