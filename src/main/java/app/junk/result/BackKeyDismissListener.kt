/*
 * Consumes key code 4, the Android back key, on the presenter's dialogs and returns false for
 * every other key. Kind 0 reports analytics, dismisses the host's scan dialog and clears that
 * field. Any other kind reports a different event and dismisses the dialog that received the key.
 */
package app.junk.result

import android.content.DialogInterface
import android.view.KeyEvent
import com.zaldero.cleaner.app.tool.AnalyticsHelper

class BackKeyDismissListener(
    val host: WhatsAppCleanPresenter,
    val kind: Int,
) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean {
        when (kind) {
            0 -> {
                return if (keyCode == 4) {
                    AnalyticsHelper.reportShareTap(host.activity)
                    host.scanDialog!!.dismissAllowingStateLoss()
                    host.scanDialog = null
                    true
                } else false
            }
            else -> {
                return if (keyCode == 4) {
                    AnalyticsHelper.reportDeleteStart(host.activity)
                    dialog.dismiss()
                    true
                } else false
            }
        }
    }
}
