/*
 * Serves as a one-argument callback for ProfessionalClearActivity, with the mode deciding how the
 * argument is read. Mode 0 takes a Long size and shows it formatted in the header. Mode 1 takes a
 * List and posts message 16 to the activity's handler. Any other mode takes a Long, then updates
 * the action button and refreshes the tree adapter. Every branch returns Unit.
 */
package com.zaldero.cleaner.app.filecleaner.ui

import com.qihoo.cleandroid.sdk.utils.FormatUtils

class ScanCallback(
    private val activity: ProfessionalClearActivity,
    private val mode: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any = when (mode) {

        0 -> with(ProfessionalClearActivity) {
            // value must be a non-null Long; null or any other type throws here.
            val longValue = value as Long

            // A size of zero or less leaves the header text unchanged.
            if (longValue > 0L) {
                // The first two elements of the formatted result fill the title and the subtitle.
                val formatSizeSource = FormatUtils.getFormatSizeSource(longValue)
                activity.binding!!
                    .headerPanel.titleText.setText(
                        formatSizeSource[0]
                    )
                activity.binding!!
                    .headerPanel.subtitleText.setText(
                        formatSizeSource[1]
                    )
            }
            Unit
        }

        1 -> with(ProfessionalClearActivity) {
            // The list is only type-checked; its contents are not used.
            value as List<*>

            // If handler is null, no message is sent.
            this@ScanCallback.activity.handler?.sendEmptyMessage(16)
            Unit
        }

        else -> with(ProfessionalClearActivity) {
            // The Long is only type-checked before the UI refresh.
            value as Long

            activity.updateActionButton()
            activity.treeAdapter!!
                .refresh()
            Unit
        }
    }
}
