/*
 * Click handler for ExitDialog's two texts. Kind 0 runs performAction with an ExitAction that logs
 * and dismisses; other kinds pass finishWith a non-dismissing ExitAction.
 */
package com.zaldero.cleaner.app.dialog

import android.view.View

class ExitClickListener(
    private val dialog: ExitDialog,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val card = dialog.presenter
                card.performAction { ExitAction(dialog, 1).invoke() }
            }
            else -> {
                val card = dialog.presenter
                card.finishWith(ExitAction(dialog, 0))
            }
        }
    }
}
