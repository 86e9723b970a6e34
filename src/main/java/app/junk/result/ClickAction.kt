/*
 * Handles clicks for WhatsAppCleanPresenter's dialogs by action code. Code 0 reports a share tap,
 * dismisses scanDialog and clears the reference. Code 1 runs clearSelected on the owner. Any other
 * code reports a delete start and dismisses clearDialog, which stays referenced.
 */
package app.junk.result

import android.view.View
import com.zaldero.cleaner.app.tool.AnalyticsHelper

class ClickAction(private val owner: WhatsAppCleanPresenter, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val tag = WhatsAppCleanPresenter.tag
                AnalyticsHelper.reportShareTap(owner.activity)
                owner.scanDialog!!.dismissAllowingStateLoss()
                owner.scanDialog = null
            }

            1 -> {
                WhatsAppCleanPresenter.clearSelected(owner)
            }

            else -> {
                val tag = WhatsAppCleanPresenter.tag
                AnalyticsHelper.reportDeleteStart(owner.activity)
                owner.clearDialog!!.dismissAllowingStateLoss()
            }
        }
    }
}
