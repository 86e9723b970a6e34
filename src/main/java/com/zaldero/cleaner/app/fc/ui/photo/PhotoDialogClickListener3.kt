/*
 * Routes dialog button clicks for a BasePhotoActivity by action code: 0 restarts the scan and
 * closes the progress dialog, 1 reports and closes the confirmation dialog, and any other code
 * also finishes the activity.
 */
package com.zaldero.cleaner.app.fc.ui.photo

import android.view.View
import com.zaldero.cleaner.app.tool.AnalyticsHelper

class PhotoDialogClickListener3(
    private val action: Int,
    private val activity: BasePhotoActivity<*, *>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.onScanStart2()
                activity.hideResultView()
                // The !! throws if no progress dialog is set, and dismissAllowingStateLoss avoids
                // an exception after state is saved.
                activity.progressDialog!!.dismissAllowingStateLoss()
            }

            1 -> {
                AnalyticsHelper.reportScanStart(activity)
                activity.confirmDialog!!.dismissAllowingStateLoss()
            }

            else -> {
                AnalyticsHelper.reportScanEnd(activity)
                activity.confirmDialog!!.dismissAllowingStateLoss()
                // The dialog is dismissed before the activity finishes.
                activity.finish()
            }
        }
    }
}
