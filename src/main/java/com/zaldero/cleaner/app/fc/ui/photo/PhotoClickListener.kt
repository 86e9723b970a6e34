/*
 * Handles clicks for two controls on the photo clean screen, chosen by actionType. Code 0 either
 * toggles the selection of every category or, without permission, updates the checkbox state. Any
 * other code opens a non-cancelable confirmation dialog built from the currently selected byte
 * count.
 */
package com.zaldero.cleaner.app.fc.ui.photo

import android.view.View
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.PermissionUtil
import com.qihoo.cleandroid.sdk.utils.FormatUtils

class PhotoClickListener(
    val actionType: Int,
    private val activity: PhotoCleanActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                var checked = true

                if (PermissionUtil.get().isGranted()) {
                    val viewModel = activity.viewModel
                    val key = StringDecoder.decode("", "")
                    // With the matching key, the first category's dirty flag decides; otherwise
                    // the flag is true only when every category is fully selected. Example: two
                    // categories with one selected gives false, so each is then selected. first()
                    // throws on an empty list, and all() on an empty list yields true.
                    val isSelectAllDirty = if (viewModel.key == key) {
                        viewModel.categories.first().isSelectAllDirty
                    } else {
                        viewModel.categories.all { it.isSelectAll }
                    }

                    // Toggle the selection of every category
                    for (category in viewModel.categories) {
                        // Every category gets the same value, so a mixed selection becomes
                        // uniform.
                        viewModel.scanner().selectAll(category, !isSelectAllDirty)
                    }

                    Logger.log(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + !isSelectAllDirty
                    )
                } else {
                    // With a state present, the box mirrors includeVideos; otherwise it flips,
                    // since a checked box becomes false and an unchecked one keeps the initial
                    // true.
                    val uiState = activity.viewModel.selectionState.value
                    if (uiState != null) {
                        checked = uiState.includeVideos
                    } else if (activity.viewBinding.checkBox.isChecked) {
                        checked = false
                    }
                    activity.viewBinding.checkBox.isChecked = checked

                    Logger.log(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + checked
                    )
                }
            }

            else -> {
                // The size is formatted from the view model's selected byte total.
                val formattedSize = FormatUtils.formatTrashSize(activity.viewModel.selectedBytes)

                val dialog = CommonDialog.Builder()
                val title = activity.getString(R.string.cg)
                val params = dialog.params
                params.titleText = title
                params.positiveButtonText = formattedSize
                params.messageText = activity.getString(R.string.jw)
                dialog.setMessageColor()

                val dialogInstance = dialog.build()
                dialog.setPositiveButton(activity.getString(R.string.hh), PhotoDialogClickListener2(dialogInstance, 0))
                dialog.setNegativeButton(activity.getString(R.string.hm), PhotoDialogClickListener(dialogInstance, activity))

                // Not cancelable, so the dialog closes only through its buttons.
                dialogInstance.setCancelable(false)
                dialogInstance.show(activity.supportFragmentManager, StringDecoder.decode("", ""))
            }
        }
    }
}
