/*
 * Shared back-key handler for several dialogs. kind selects the cast and the target: 0 for
 * ConfirmDialog, 1 for FileTypeDialog, 2 for PermissionDialog and any other value for
 * ResultActivity's fiveStarDialog. Only KEYCODE_BACK is consumed by returning true, and all other
 * keys return false. A kind that does not match the owner's type fails with ClassCastException at
 * the cast.
 */
package com.zaldero.cleaner.app.dialog

import android.content.DialogInterface
import android.view.KeyEvent
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.fc.ui.result.ResultActivity
import analytics.AnalyticsTracker

class DismissOnBackListener(
    private val owner: Any,
    private val kind: Int
) : DialogInterface.OnKeyListener {

    override fun onKey(dialogInterface: DialogInterface, keyCode: Int, keyEvent: KeyEvent): Boolean {
        when (kind) {
            0 -> {
                val dialog = owner as ConfirmDialog
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismissAllowingStateLoss()
                    return true
                }
                return false
            }
            1 -> {
                val dialog = owner as FileTypeDialog
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismissAllowingStateLoss()
                    return true
                }
                return false
            }
            2 -> {
                val dialog = owner as PermissionDialog
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Only the PermissionDialog branch logs an analytics click, passing the
                    // dialog's negativeText, before it dismisses.
                    AnalyticsTracker.getInstance()
                        .clickPermissionDialog(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""), dialog.negativeText)
                    dialog.dismissAllowingStateLoss()
                    return true
                }
                return false
            }
            else -> {
                val screen = owner as ResultActivity
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // fiveStarDialog is asserted non-null, so ResultActivity must already hold
                    // that dialog when back is pressed.
                    screen.fiveStarDialog!!.dismissAllowingStateLoss()
                    return true
                }
                return false
            }
        }
    }
}
