/*
 * Consumes the back key on a dialog. Kind 0 reports a share tap and drops the fragment's tip
 * dialog; any other kind reports a delete start and dismisses the dialog that got the key.
 */
package presenter

import android.content.DialogInterface
import android.view.KeyEvent
import app.junk.result.ClearFragment
import com.zaldero.cleaner.app.tool.AnalyticsHelper

/** The back key on the junk list's dialogs: 0 closes the item tip, 1 the clean confirmation. */
class DismissListener(private val fragment: ClearFragment, private val kind: Int) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Other keys return false and reach the dialog's default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (kind == 0) {
            AnalyticsHelper.reportShareTap(fragment.activity)
            fragment.tipDialog!!.dismissAllowingStateLoss()
            fragment.tipDialog = null
        } else {
            AnalyticsHelper.reportDeleteStart(fragment.activity)
            dialog.dismiss()
        }
        return true
    }
}
