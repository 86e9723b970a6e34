/*
 * Handles clicks for AppUninstallListActivity, with the mode choosing one of three actions. Mode 0
 * logs an event and hands deletion of the selection to a background task. Mode 1 reports a scan
 * start and dismisses the back dialog. Any other mode logs the same event, opens MainActivity and
 * finishes the list screen.
 */
package com.zaldero.cleaner.app.filecleaner.ui

import android.view.View
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.fc.ui.AppUninstallListActivity
import com.zaldero.cleaner.app.main.MainActivity
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.utils.ThreadUtils
import analytics.AnalyticsTracker

class ListClickListener(
    private val activity: AppUninstallListActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View): Unit = when (mode) {

        0 -> with(AppUninstallListActivity) {
            AnalyticsTracker.getInstance()
                .logEvent(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    arrayOf(activity.extraText, activity.extraValue)
                )

            // While busy reads true, the click only logs the event and starts no second deletion.
            if (!activity.busy.get()) {
                // deleteSelected is passed to ThreadUtils.execute as a Runnable instead of being
                // called inside the click handler.
                ThreadUtils.execute(
                    Runnable { activity.deleteSelected() }
                )
            }
        }

        1 -> with(AppUninstallListActivity) {
            AnalyticsHelper.reportScanStart(activity)
            // backDialog must already be set for mode 1, or the non-null assertion throws;
            // dismissAllowingStateLoss still dismisses after the activity has saved its state.
            activity.backDialog!!
                .dismissAllowingStateLoss()
        }

        else -> with(AppUninstallListActivity) {
            AnalyticsTracker.getInstance()
                .logEvent(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    arrayOf(activity.extraText, activity.extraValue)
                )

            activity.startActivity(
                MainActivity.buildIntent(
                    activity, StringDecoder.decode("", "")
                )
            )

            // The list screen finishes after MainActivity starts, so back does not return to it.
            activity.finish()
        }
    }
}
