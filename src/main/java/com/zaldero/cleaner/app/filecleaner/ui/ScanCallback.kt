package com.zaldero.cleaner.app.filecleaner.ui

import com.qihoo.cleandroid.sdk.utils.FormatUtils

class ScanCallback(
    private val activity: FileCleanActivity,
    private val mode: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any = when (mode) {

        0 -> with(FileCleanActivity) {
            val longValue = value as Long

            if (longValue > 0L) {
                val formatSizeSource = FormatUtils.getFormatSizeSource(longValue)
                activity.binding
                    .headerPanel.sizeText.setText(
                        formatSizeSource[0]
                    )
                activity.binding
                    .headerPanel.unitText.setText(
                        formatSizeSource[1]
                    )
            }
            Unit
        }

        1 -> with(FileCleanActivity) {
            value as List<*>

            this@ScanCallback.activity.handler?.sendEmptyMessage(16)
            Unit
        }

        else -> with(FileCleanActivity) {
            value as Long

            activity.updateActionButton()
            activity.treeAdapter!!
                .d()
            Unit
        }
    }
}
