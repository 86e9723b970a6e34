/*
 * Consumes key code 4, the back key, on the video presenter's dialogs and passes every other key
 * on by returning false. Kind 0 reports analytics, dismisses the host's confirm dialog and nulls
 * that field, which must still be set. Any other kind reports a different event and dismisses the
 * dialog that received the key.
 */
package app.junk.result

import android.content.DialogInterface
import android.view.KeyEvent
import com.zaldero.cleaner.app.tool.AnalyticsHelper

class KeyDismissListener(
    val host: VideoCleanPresenter,
    val kind: Int,
) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean {
        when (kind) {
            0 -> {
                val this_ = VideoCleanPresenter.Companion
                return if (keyCode == 4) {
                    AnalyticsHelper.reportShareTap(host.activity)
                    host.confirmDialog!!.dismissAllowingStateLoss()
                    host.confirmDialog = null
                    true
                } else false
            }
            else -> {
                val this_ = VideoCleanPresenter.Companion
                return if (keyCode == 4) {
                    AnalyticsHelper.reportDeleteStart(host.activity)
                    dialog.dismiss()
                    true
                } else false
            }
        }
    }
}
