/*
 * Screen that shows scan results as a two-level tree of categories and their files, lets the user
 * select whole categories or single files, and keeps the selected total size in the view model.
 * Once access is ready, onAccessReady builds the tree and its adapter and observes the view
 * model's total-size, category and selected-size LiveData. Completion arrives as ResultHandler
 * messages: 16, 256 and 4096 are OR-ed into pendingFlags. Only the exact combinations 16|256 and
 * 256|4096 act. The first clears every selection and fills the tree, and the second completes the
 * scan with the selected size.
 */
package com.zaldero.cleaner.app.filecleaner.ui

import app.base.ClickDispatcher
import app.adapter.ProfessionalClearAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.applovin.mediation.adapters.SharedHelpers
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.cusview.ProgressRingView
import com.zaldero.cleaner.app.cusview.TreeHelper
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.main.adapter.ItemActionCallback
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.PackageChecker
import com.zaldero.cleaner.lib.utils.PermissionUtil
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalInfo
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import app.databinding.ScreenBinding
import app.junk.result.BackKeyDismissListener
import app.junk.result.BaseClearController
import app.junk.result.ClickAction
import app.junk.result.WhatsAppCleanPresenter
import viewmodel.ProfessionalClearViewModel
import java.io.File

class ProfessionalClearActivity : BaseFunctionActivity<ScreenBinding, ProfessionalClearViewModel>(),
    ItemActionCallback, TreeHelper.OnTreeItemClickListener {

    private var treeView: TreeHelper? = null
    var treeAdapter: ProfessionalClearAdapter? = null
    /**
     * Bit set of the result messages received so far (16, 256, 4096). It is reset to 0 whenever
     * one of the two recognised combinations is handled.
     */
    private var pendingFlags = 0
    /**
     * Set the first time the tree is filled in the 16|256 case, so a later 16|256 does nothing. It
     * also chooses which message the back-press dialog shows.
     */
    private var resultShown = false
    /**
     * Back-press confirmation dialog. It is dismissed when the 16|256 result is shown, and in
     * finish when it is still visible.
     */
    var dialog3: CommonDialog? = null
    val handler: ResultHandler? = ResultHandler()

    override fun getLayoutId(): Int = R.layout.a2

    override fun getTitleResId(): Int = R.string.mv

    /**
     * Posts a message to a plain Handler on the main looper, with the app package string as obj
     * and a random what value below 100000.
     */
    public fun triggerPackageEvent() {
        val msg = Message.obtain()
        msg.obj = "com.zaldero.cleaner.app"
        msg.what = SharedHelpers.randomBelow(100000)
        Handler(Looper.getMainLooper()).sendMessage(msg)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        triggerPackageEvent()
        super.onViewReady(savedInstanceState)
    }

    override fun onAccessReady() {
        super.onAccessReady()
        helper!!.onResume()
        // If the check on TARGET_KEY fails, the screen closes before any tree, adapter or observer
        // is set up.
        if (!PackageChecker.isValid(TARGET_KEY)) {
            finish()
            return
        }

        treeAdapter = ProfessionalClearAdapter(this)
        treeAdapter!!.callback = this
        treeView = TreeHelper(applicationContext)
        val el = binding!!.headerPanel.progressView
        // The binding's progress view becomes the tree whenever that view is non-null. It is also
        // assigned when the helper has no tree yet.
        if (treeView!!.tree == null || el != null) {
            treeView!!.tree = el
        }
        // Depth 2 matches the levels added in ResultHandler: categories under the root, and file
        // entries under each category.
        treeView!!.tree.setMaxDepth(2)
        treeView!!.tree.setAdapter(treeAdapter)
        treeView!!.tree.setOnTreeItemClickListener(this)

        val viewModel = createModel()
        // Each stream gets its own ScanCallback, built with this activity and a distinct index: 0
        // for total size, 1 for categories, 2 for selected size.
        viewModel.totalSizeData.observe(this, ObserverAdapter(ScanCallback(this, 0)))
        viewModel.categoriesData.observe(this, ObserverAdapter(ScanCallback(this, 1)))
        viewModel.selectedSizeData.observe(this, ObserverAdapter(ScanCallback(this, 2)))
        binding!!.headerPanel.valueText.setOnClickListener(ScanDialogClickListener(this, 0))

        binding!!.customView.showPrimaryView()
    }

    /**
     * Marks scanState as 3 and, if the handler exists, sends message 256 three seconds later.
     * Together with an earlier 16 or 4096, that message completes one of the combinations
     * ResultHandler acts on.
     */
    override fun markFinished() {
        scanState = 3
        val h = handler ?: return
        h.sendEmptyMessageDelayed(256, 3000)
    }

    /**
     * Sends the same delayed 256 message as markFinished, after the base stop logic has run.
     */
    override fun stopScan() {
        super.stopScan()
        handler!!.sendEmptyMessageDelayed(256, 3000)
    }

    @SuppressLint("HandlerLeak")
    inner class ResultHandler : Handler() {
        override fun handleMessage(msg: Message) {
            val value = msg.what
            when (value) {
                16 -> {
                    // Messages other than 16, 256 and 4096 leave pendingFlags unchanged but still
                    // reach the combination check below.
                    pendingFlags = pendingFlags or value
                    Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                }
                256 -> {
                    pendingFlags = pendingFlags or value
                    Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                }
                4096 -> {
                    Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    pendingFlags = pendingFlags or value
                }
            }

            // Flags are recorded before this check, so a message that arrives while the activity
            // is finishing is remembered but not acted on.
            if (isFinishing || isDestroyed) return

            // Only exact values match. For example, 16 then 256 gives 0x110 and acts, while 256
            // alone (0x100) or all three together (0x1110) match neither branch and keep waiting.
            when (pendingFlags) {
                0x110 -> { // 16 | 256
                    pendingFlags = 0
                    // pendingFlags is cleared before this guard, so a repeated 16|256 is consumed
                    // even though nothing is redrawn.
                    if (resultShown) return
                    val d = dialog3
                    if (d != null && d.isDialogShowing()) {
                        dialog3!!.dismissAllowingStateLoss()
                    }
                    resultShown = true
                    val viewModel = createModel()
                    // A non-empty category list fills the tree. A null or empty list completes the
                    // scan at once with size 0.
                    if (viewModel.categoryList() != null && createModel().categoryList().size != 0) {
                        tryShowScanInsert()
                        val presenter = helper as WhatsAppCleanPresenter
                        presenter.activity?.pauseScan("", false)
                        val owner = presenter.activity as ProfessionalClearActivity?
                        if (owner?.createModel()?.categoryList() != null) {
                            val ownerModel = owner?.createModel()
                            var totalSize = 0L
                            for (category in ownerModel!!.categoryList()) {
                                val list = category.professionalInfoList
                                if (list != null && list.isNotEmpty()) {
                                    for (info in list) {
                                        info.isSelected = false
                                    }
                                }
                                category.isSelected = false
                                totalSize += category.size
                            }
                            // postValue hands the value over asynchronously, so the total-size
                            // observer sees it after this handler returns rather than during it.
                            owner?.createModel()?.totalSizeData?.postValue(totalSize)
                        }
                        binding!!.customView.clearAnimation()
                        binding!!.rootLayout.visibility = View.GONE
                        updateActionButton()
                        resetToolbarStyle()
                        binding!!.headerPanel.rootLayout.visibility = View.VISIBLE
                        val categories = createModel().categoriesData.value
                        val root = treeView!!.tree.root
                        // The root's children are cleared before nodes are added again, so
                        // rebuilding never duplicates entries.
                        root.children.clear()
                        for (i in 0 until if (categories != null) categories.size else 0) {
                            val category = categories!![i]
                            // Categories of size 0 get no node at all. A kept category gets one
                            // child node for each of its files.
                            if (category.size > 0) {
                                val categoryNode = treeView!!.tree.addNode(category, root, true, false)
                                val list = category.professionalInfoList
                                if (list != null) {
                                    for (info in list) {
                                        treeView!!.tree.addNode(info, categoryNode, false, false)
                                    }
                                }
                            }
                        }
                        // The tree is rebuilt first, then the adapter is refreshed to show the new
                        // nodes.
                        treeView!!.rebuild()
                        treeAdapter!!.refresh()
                    } else {
                        completeScan(0L)
                    }
                }
                // Reached when 256 and 4096 arrive without 16. It hides the main layout and
                // completes the scan with the current selected size instead of showing the tree.
                4352 -> { // 256 | 4096
                    pendingFlags = 0
                    binding!!.customView.clearAnimation()
                    binding!!.rootLayout.visibility = View.GONE
                    completeScan(createModel().selectedSize())
                }
            }
        }
    }

    override fun onItemAction(action: Int, item: ProgressRingView.ListItem?) {
        when (action) {
            // Toggles a category and applies its new state to every file in it. The running total
            // changes only for files whose flag flips. For example, selecting a category whose
            // files are 5 bytes (already selected) and 7 bytes adds only 7.
            0 -> {
                val category = item!!.data as ProfessionalCategory
                val viewModel = createModel()
                category.isSelected = !category.isSelected
                var size = viewModel.selectedSize()
                for (info in category.professionalInfoList) {
                    if (!info.isSelected && category.isSelected) {
                        size += info.size
                    } else if (info.isSelected && !category.isSelected) {
                        size -= info.size
                    }
                    info.isSelected = category.isSelected
                }
                viewModel.selectedSizeData.setValue(size)
            }
            // Toggles one file, then marks its category selected only if every file in it is now
            // selected. The total moves by that file's size in either direction.
            1 -> {
                val category = item!!.parent.data as ProfessionalCategory
                val info = item.data as ProfessionalInfo
                val viewModel = createModel()
                info.isSelected = !info.isSelected
                var size = viewModel.selectedSize()
                var allSelected = true
                for (child in category.professionalInfoList) {
                    allSelected = allSelected and child.isSelected
                }
                category.isSelected = allSelected
                size = if (info.isSelected) size + info.size else size - info.size
                viewModel.selectedSizeData.setValue(size)
            }
        }
    }

    override fun onTreeItemClick(progress: ProgressRingView, item: ProgressRingView.ListItem) {
        // True only when the low three bits of flags equal 2. For example, flags 0x0A passes and
        // 0x03 does not.
        if ((item.flags and 7) - 1 == 1) {
            val presenter = helper as WhatsAppCleanPresenter
            val info = item.data as ProfessionalInfo
            // The dialog opens only while the presenter holds no scanDialog, so taps during an
            // open dialog are ignored.
            if (presenter.scanDialog == null) {
                val builder = CommonDialog.Builder()
                val path = info.path
                // The title is the text after the last separator, so /a/b/c.jpg gives c.jpg. A
                // path with no separator is used whole, because lastIndexOf returns -1.
                builder.params.titleText = path.substring(path.lastIndexOf(File.separator) + 1)
                // These params carry the file's full path and its formatted size.
                builder.params.negativeButtonText = info.path
                builder.params.positiveButtonText = FormatUtils.formatTrashSize(info.size)
                val dialog = builder.build()
                presenter.scanDialog = dialog
                dialog.isCancelable = false
                val activity = presenter.activity!!
                val owner = activity as ProfessionalClearActivity
                builder.setNegativeButton(owner.getString(R.string.hz), ClickDispatcher(9, presenter, info))
                builder.setPositiveButton(owner.getString(R.string.j0), ClickAction(presenter, 0))
                builder.params.keyListener = BackKeyDismissListener(presenter, 0)
                presenter.scanDialog!!.show(owner.supportFragmentManager, WhatsAppCleanPresenter.tag)
                AnalyticsHelper.reportItemDialog(activity)
            }
        }
    }

    /**
     * super is never called, so Back alone never closes the screen. Without access it does
     * nothing; otherwise it opens a confirmation dialog whose buttons go to
     * ScanDialogClickListener with indexes 1 and 2.
     */
    override fun onBackPressed() {
        triggerPackageEvent()
        if (!PermissionUtil.getInstance().hasAccess()) return
        reportProgress()
        if (isFinishing) return

        val builder = CommonDialog.Builder()
        builder.params.titleText = getString(R.string.mv)
        // The message depends on whether the results tree has already been shown.
        val messageId = if (resultShown) R.string.j8 else R.string.j9
        builder.params.messageText = getString(messageId)
        dialog3 = builder.build()
        builder.setNegativeButton(getString(R.string.hq), ScanDialogClickListener(this, 1))
        builder.setPositiveButton(getString(R.string.hp), ScanDialogClickListener(this, 2))
        AnalyticsHelper.reportCleanStart(this)
        dialog3!!.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    override fun finish() {
        super.finish()
        // The dialog is dismissed and the reference cleared only while it is visible; a hidden
        // dialog stays referenced.
        val d = dialog3 ?: return
        if (d.isVisible()) {
            dialog3!!.dismissAllowingStateLoss()
            dialog3 = null
        }
    }

    /**
     * Each call asks ViewModelProvider for the activity-scoped instance, so repeated calls return
     * the same view model and the same LiveData.
     */
    override fun createModel(): ProfessionalClearViewModel {
        return ViewModelProvider(this).get(ProfessionalClearViewModel::class.java)
    }

    override fun createHelper(): BaseClearController<*> {
        return WhatsAppCleanPresenter(this)
    }

    override fun getFeatureName(): String = StringDecoder.decode("", "")

    override fun getAdContainer(): ViewGroup {
        return binding!!.adContainer
    }

    @SuppressLint("")
    fun updateActionButton() {
        val selected = createModel().selectedSize()
        if (selected == 0L) {
            binding!!.headerPanel.valueText.setText(R.string.hy)
        } else {
            val sizeStr = FormatUtils.formatTrashSize(selected)
            binding!!.headerPanel.valueText.text = getString(R.string.hy) + "(" + sizeStr + ")"
        }
        binding!!.headerPanel.valueText.isEnabled = selected != 0L
    }

    /**
     * Returns true only when neither the root layout nor the content container is visible, no
     * loading is showing or about to show, and stateRestored is false.
     */
    override fun isEnabled(): Boolean {
            val mainlay = binding!!.rootLayout.visibility == View.VISIBLE
            var result = mainlay
            if (!mainlay) {
                val container = binding!!.contentPanel.containerLayout
                result = container.visibility == View.VISIBLE
            }
            val checkLoading = isLoadingShowing() || isReadyToShow
            var isNotInteractive = !checkLoading && !result && !stateRestored
            Logger.debug(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + result + StringDecoder.decode("", "") + checkLoading +
                    StringDecoder.decode("", "") + stateRestored
            )
            if (!isNotInteractive) {
                Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }
            // stateRestored is cleared after one read, so a restored state blocks only the next
            // single check.
            if (stateRestored) {
                stateRestored = false
            }
            return isNotInteractive
        }

    companion object {
        @JvmField
        val TARGET_KEY: String = StringDecoder.decode("", "")

        @JvmStatic
        fun start(context: Activity, packageName: String?, referrer: String) {
            context.let {
                val intent = Intent(it, ProfessionalClearActivity::class.java)
                intent.putExtra(StringDecoder.decode("", ""), referrer)
                intent.putExtra(StringDecoder.decode("", ""), AnalyticsHelper.normalizeName(packageName))
                it.startActivity(intent)
            }
        }
    }
}
