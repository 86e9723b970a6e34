/*
 * Callback run from ExitDialog's buttons that logs the presenter card's key: kind 0 calls
 * logEvent, and any other kind calls logEventSecondary and then dismisses the dialog. Both
 * branches return Unit.
 */
package com.zaldero.cleaner.app.dialog

import cleaner.config.EventLogger
import s8.Callback

class ExitAction(
    private val dialog: ExitDialog,
    private val kind: Int
) : Callback {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val card = dialog.presenter
                val key = card.getKey()
                EventLogger.logEvent(key, false)
                return Unit
            }
            else -> {
                val card = dialog.presenter
                val key = card.getKey()
                EventLogger.logEventSecondary(key, false)
                dialog.dismissAllowingStateLoss()
                return Unit
            }
        }
    }
}
