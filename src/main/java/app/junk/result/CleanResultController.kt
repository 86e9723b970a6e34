/*
 * Runs the duplicate-file screen's work on top of the engine held by FileClearer. Each onResume
 * starts a scan, and when it finishes, showGroups copies the engine's groups, sorts them, builds
 * one tree node per group with its copies as children and wires the footer buttons. setAllSelected
 * and totalSize change and read the per-copy selection. showCleanResult gathers the selected
 * copies, records their bytes in totalSize and hands them to the engine's clear call.
 */
package app.junk.result

import android.view.View
import com.qihoo.cleandroid.sdk.i.repeatfileclear.ICallbackRepeatFileScan
import com.qihoo.cleandroid.sdk.i.repeatfileclear.RepeatFileInfo
import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.fc.ui.RepeatFileActivity
import com.zaldero.cleaner.app.main.adapter.RepeatFileGroupModel

/**
 * Duplicate-file job of [RepeatFileActivity]: scans for files of the same content, lists the groups in the tree,
 * keeps the selection (every copy but the newest one of each group at first) and deletes the selected copies.
 */
class CleanResultController(activity: RepeatFileActivity) : BaseClearController<RepeatFileActivity>(activity) {
    /** The phone-clean SDK's duplicate-file engine and what it is doing. */
    inner class FileClearer {
        /**
         * Created together with the controller, so the engine exists before onResume starts the
         * first scan.
         */
        val impl = ClearSDKUtils.getRepeatFileClearImpl(activity)
        var isScanning = false
        var isClearing = false
    }

    val fileClearer = FileClearer()
    val groups = ArrayList<RepeatFileGroupModel>()
    var infoDialog: CommonDialog? = null
    var confirmDialog: CommonDialog? = null
    var resultDialog: CommonDialog? = null

    /** Bytes of the copies being deleted. */
    var totalSize = 0L

    /**
     * Recomputed from the live selection on each read, unlike the totalSize property, which is
     * fixed when deletion starts.
     */
    val hasSelection: Boolean
        get() = totalSize() > 0

    /** Bytes of the selected copies. */
    fun totalSize(): Long = groups.sumOf { group -> group.items.filter { it.info.isSelected }.sumOf { it.info.size } }

    /** Selects every copy but the kept one of each group, or none. */
    fun setAllSelected(selected: Boolean) {
        for (group in groups) {
            for (item in group.items) {
                // A copy whose own selected flag is set is never selected here: with selected true
                // and item.selected true the result is false. With selected false, every copy is
                // cleared.
                item.info.isSelected = selected && !item.selected
            }
        }
        activity!!.adapter!!.refresh()
        activity.updateSizeLabel()
    }

    override fun onResume() {
        super.onResume()
        fileClearer.isScanning = true
        fileClearer.impl.scan(object : ICallbackRepeatFileScan {
            override fun onStart() {
                activity?.scanState = 1
            }

            override fun onProgress(done: Int, total: Int, path: String) {}

            override fun onFinished(result: Int) {
                fileClearer.isScanning = false
                showGroups()
            }
        })
    }

    private fun showGroups() {
        val activity = activity ?: return
        // The scan's finish callback can come after the screen is gone, so nothing is built for a
        // detached controller or a finishing activity.
        if (!isAttached || activity.isFinishing) {
            return
        }
        groups.clear()
        fileClearer.impl.repeatFileGroupList.mapTo(groups) { RepeatFileGroupModel(it) }
        groups.sortWith(Comparator(SortComparator(1)))
        // When there are no duplicates, progress is reported with zero bytes, and neither the tree
        // nor the footer listeners are set up.
        if (groups.isEmpty()) {
            updateProgress(0L, false)
            return
        }
        activity.pauseScan("", false)
        activity.tryShowScanInsert()
        activity.binding!!.listView.visibility = View.GONE
        val tree = activity.treeView!!.tree
        for (group in groups) {
            val node = tree.addNode(group, tree.root, true, false)
            for (item in group.items) {
                tree.addNode(item, node, false, false)
            }
        }
        tree.rebuild()
        activity.binding!!.footerBinding.selectAll.setOnClickListener(DialogActionListener(this, 0))
        activity.binding!!.footerBinding.sizeLabel.setOnClickListener(DialogActionListener(this, 1))
        activity.updateSizeLabel()
    }

    override fun dismissDialogs() {
        for (dialog in listOf(infoDialog, confirmDialog, resultDialog)) {
            if (dialog != null && dialog.isVisible) {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroy() {
        fileClearer.impl.cancelScan()
    }

    companion object {
        /** Deletes the selected copies; the result opens when the clean animation ends. */
        @JvmStatic
        fun showCleanResult(controller: CleanResultController) {
            // confirmDialog must be set before this call; the !! throws otherwise.
            controller.confirmDialog!!.dismissAllowingStateLoss()
            controller.onPause()
            val files = ArrayList<RepeatFileInfo>()
            for (group in controller.groups) {
                group.items.filter { it.info.isSelected }.mapTo(files) { it.info }
            }
            // The sum is taken before clearing starts, so it keeps the bytes being deleted: two
            // selected copies of 3 MB and 2 MB give 5 MB, even if the selection changes later.
            controller.totalSize = files.sumOf { it.size }
            controller.fileClearer.isClearing = true
            controller.activity!!.binding!!.toolbarBinding.root.visibility = View.VISIBLE
            controller.fileClearer.impl.clear(files, RepeatFileClearCallback(controller))
        }
    }
}
