/*
 * Handles Back on the result screen's dialogs, and returns false for every other key so the dialog
 * handles it normally. With code 0 it closes the controller's info dialog and clears that
 * reference. Any other code dismisses the dialog that raised the event. Both paths send an
 * analytics report first.
 */
package app.junk.result

import android.content.DialogInterface
import android.view.KeyEvent
import com.zaldero.cleaner.app.tool.AnalyticsHelper

class DialogKeyListener(private val taskController: CleanResultController, private val i: Int) : DialogInterface.OnKeyListener {
    /**
     * Here the parameter i is the key code and shadows the mode field, which is read as this.i.
     */
    override fun onKey(di: DialogInterface, i: Int, keyEvent: KeyEvent?): Boolean {
        if (this.i != 0) {
            if (i != KeyEvent.KEYCODE_BACK) {
                return false
            }
            AnalyticsHelper.reportDeleteStart(taskController.activity)
            di.dismiss()
            return true
        } else if (i != KeyEvent.KEYCODE_BACK) {
            return false
        } else {
            AnalyticsHelper.reportShareTap(taskController.activity)
            taskController.infoDialog!!.dismissAllowingStateLoss()
            taskController.infoDialog = null
            return true
        }
    }

}
