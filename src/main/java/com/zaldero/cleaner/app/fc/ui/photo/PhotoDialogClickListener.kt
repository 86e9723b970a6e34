/*
 * Handles taps inside the photo-clean screen's dialog, and the action code picks the behavior.
 * Action 0 reports and dismisses, and 1 reports, dismisses, opens MainActivity and finishes the
 * screen. Any other value dismisses the dialog, deletes the items of every category through the
 * view model's scanner and then puts the list state back to idle.
 */
package com.zaldero.cleaner.app.fc.ui.photo

import android.view.View
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.main.MainActivity
import com.zaldero.cleaner.app.tool.AnalyticsHelper

class PhotoDialogClickListener(
    private val fragment: PhotoCleanActivity,
    private val dialog: CommonDialog,
    private val action: Int
) : View.OnClickListener {

    /**
     * This overload takes the dialog first and always fixes the action at 2, so it always runs the
     * deletion branch.
     */
    constructor(
        dialog: CommonDialog,
        fragment: PhotoCleanActivity
    ) : this(fragment, dialog, 2)

    override fun onClick(v: View) {
        when (action) {

            0 -> {
                AnalyticsHelper.reportScanStart(fragment)
                dialog.dismissAllowingStateLoss()
            }

            1 -> {
                AnalyticsHelper.reportScanEnd(fragment)
                dialog.dismissAllowingStateLoss()
                val label = StringDecoder.decodeXor("", "")
                fragment.startActivity(
                    MainActivity.buildIntent(
                        fragment,
                        label
                    )
                )
                fragment.finish()
            }

            else -> {
                dialog.dismissAllowingStateLoss()
                val viewModel = fragment.viewModel
                // deleteItems is called once per category; with no categories nothing is deleted,
                // but the state is still reset below.
                for (category in viewModel.categories) {
                    viewModel.scanner().deleteItems(category)
                }
                // The state is reset only after every category has been processed, so observers of
                // listState see IdleState last.
                viewModel.listState.value = PhotoScanState.IdleState
            }
        }
    }
}
