/*
 * Routes clicks on the duplicate-file result screen and its dialogs. The integer code given at
 * construction picks the branch, and each button gets its own instance. Every branch reaches the
 * screen through taskController.activity cast to RepeatFileActivity. Code 1 builds the
 * delete-confirmation dialog and wires it back into this class: the negative button uses code 5,
 * which opens the clean result, and the positive button uses code 6, which only dismisses. Back on
 * that dialog goes to DialogKeyListener with code 1. Codes 2, 3 and 4 close the result or info
 * dialog after an analytics report.
 */
package app.junk.result

import android.view.View
import analytics.AnalyticsTracker
import app.clean.FileSizeFormatter
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.fc.ui.RepeatFileActivity
import com.zaldero.cleaner.app.main.MainActivity
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.utils.PermissionUtil

/**
 * i is fixed per instance and read only in onClick; any value other than 0 to 5 falls into the
 * else branch.
 */
class DialogActionListener(private val taskController: CleanResultController, private val i: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (i) {
            0 -> {
                AnalyticsTracker.getInstance()
                        .track((taskController.activity as RepeatFileActivity).getFeatureName(),
                                StringDecoder.ST("",
                                        ""),
                                (taskController.activity as RepeatFileActivity).extraText,
                                (taskController.activity as RepeatFileActivity).extraValue)
                val selectAll = (taskController.activity as RepeatFileActivity).binding!!.footerBinding.selectAll
                // The new state is the inverse of the footer button's current state, so each click
                // flips it, and setAllSelected applies the same value to the controller so the
                // footer and the list agree.
                val isSelected = !selectAll.isSelected
                selectAll.isSelected = isSelected
                taskController.setAllSelected(isSelected)
            }
            1 -> {
                // Without the permission the click does nothing at all, not even the analytics
                // report.
                if (!PermissionUtil.getInstance().hasPermission()) {
                    return
                }
                // Reads the selection state of every item; the value is not used
                for (group in taskController.groups) {
                    for (item in group.items) {
                        item!!.info.isSelected
                    }
                }
                // While detached nothing is built or shown, and no analytics event is sent.
                if (taskController.isAttached) {
                    val builder = CommonDialog.Builder()
                    val args = builder.params
                    args.titleText =
                            (taskController.activity as RepeatFileActivity).getString(R.string.cg)
                    args.messageText =
                            (taskController.activity as RepeatFileActivity).getString(R.string.jd)
                    // The size text comes from the controller's totalSize and is used as the
                    // dialog's positive button text.
                    val formatSize = FileSizeFormatter.formatSize(taskController.totalSize())
                    // Stored on the controller so that the else branch, reached from this dialog's
                    // positive button, can dismiss it later.
                    taskController.confirmDialog = builder.build()
                    args.positiveButtonText = formatSize
                    builder.setMessageColor()
                    builder
                            .setNegativeButton((taskController.activity as RepeatFileActivity).getString(R.string.j1),
                                    DialogActionListener(taskController, 5))
                    // DialogKeyListener with code 1 dismisses on Back and sends the same report as
                    // the else branch below.
                    args.keyListener = DialogKeyListener(taskController, 1)
                    builder
                            .setPositiveButton((taskController.activity as RepeatFileActivity).getString(R.string.j0),
                                    DialogActionListener(taskController, 6))
                    taskController.confirmDialog!!
                            .show((taskController.activity as RepeatFileActivity).supportFragmentManager,
                                    StringDecoder.ST(""
                                            , ""))
                    // Reported each time the confirmation dialog is shown.
                    AnalyticsHelper.reportDeleteEnd(taskController.activity)
                }
            }
            2 -> {
                AnalyticsHelper.reportScanStart(taskController.activity)
                // resultDialog must be set before this button can be clicked, or the !! throws;
                // dismissAllowingStateLoss also works after the activity state has been saved.
                taskController.resultDialog!!.dismissAllowingStateLoss()
            }
            3 -> {
                AnalyticsHelper.reportScanEnd(taskController.activity)
                // After the dialog closes, MainActivity is started and this activity finishes, so
                // Back does not return to the result screen.
                taskController.resultDialog!!.dismissAllowingStateLoss()
                (taskController.activity as RepeatFileActivity).startActivity(MainActivity.buildIntent(taskController.activity,
                        StringDecoder.ST("",
                                "")))
                (taskController.activity as RepeatFileActivity).finish()
            }
            4 -> {
                AnalyticsHelper.reportShareTap(taskController.activity)
                taskController.infoDialog!!.dismissAllowingStateLoss()
                // The reference is cleared once the dialog is dismissed; DialogKeyListener with
                // code 0 also dereferences this field with !!.
                taskController.infoDialog = null
            }
            5 -> {
                // Code 5 is the confirmation dialog's negative button, which hands off to the
                // controller's showCleanResult.
                CleanResultController.showCleanResult(taskController)
            }
            else -> {
                // Reached by code 6, the confirmation dialog's positive button, and by any other
                // unlisted code.
                AnalyticsHelper.reportDeleteStart(taskController.activity)
                taskController.confirmDialog!!.dismissAllowingStateLoss()
            }
        }
    }

}
