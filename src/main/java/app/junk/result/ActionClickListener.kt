/*
 * Routes clicks on the presenter's dialog buttons by the kind fixed at construction. Most kinds
 * report an analytics event and dismiss one of the host's dialogs, kind 1 hands off to the host's
 * delete, and the fallback also leaves for the main screen. The host's dialog fields must be set
 * when the click arrives.
 */
package app.junk.result

import android.view.View
import com.zaldero.cleaner.app.main.MainActivity
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.app.StringDecoder

class ActionClickListener(
    val host: VideoCleanPresenter,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val this_ = VideoCleanPresenter.Companion
                AnalyticsHelper.reportShareTap(host.activity)
                host.confirmDialog!!.dismissAllowingStateLoss()
                // Nulled after dismissal, so this branch needs the confirm dialog still set when
                // the click arrives.
                host.confirmDialog = null
            }
            1 -> host.deleteSelected()
            2 -> {
                val this_ = VideoCleanPresenter.Companion
                AnalyticsHelper.reportDeleteStart(host.activity)
                host.progressDialog!!.dismissAllowingStateLoss()
            }
            3 -> {
                val this_ = VideoCleanPresenter.Companion
                AnalyticsHelper.reportScanStart(host.activity)
                host.resultDialog!!.dismissAllowingStateLoss()
            }
            else -> {
                val this_ = VideoCleanPresenter.Companion
                AnalyticsHelper.reportScanEnd(host.activity)
                host.resultDialog!!.dismissAllowingStateLoss()
                val activity = host.activity!!
                activity.startActivity(MainActivity.buildIntent(activity, StringDecoder.decodeXor("", "")))
                // Finishing removes this screen, so going back from the main screen does not
                // return here.
                activity.finish()
            }
        }
    }
}
