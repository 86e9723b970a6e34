/*
 * Lists duplicate files in a tree and lets the user inspect and clear them through a
 * CleanResultController helper. When access is ready it builds a RepeatFileAdapter that reports
 * clicks back to this activity, attaches it to a TreeHelper limited to two levels, and resumes the
 * helper. A file click opens an info dialog and a back press opens a confirm dialog. Both dialogs
 * are stored on the controller and answered by listener codes the controller handles. isEnabled
 * reports whether the controller is idle, and updateSizeLabel shows the controller's total size in
 * the footer.
 */
package com.zaldero.cleaner.app.fc.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.ClickDispatcher
import app.clean.FileSizeFormatter
import app.databinding.ContentBaseBinding
import app.junk.result.BaseClearController
import app.junk.result.CleanResultController
import app.junk.result.DialogActionListener
import app.junk.result.DialogKeyListener
import viewmodel.JunkCleanViewModel
import app.viewmodel.RepeatFileViewModel
import com.applovin.mediation.adapters.SharedHelpers
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.cusview.TreeHelper
import com.zaldero.cleaner.app.filecleaner.ui.BaseFunctionActivity
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.main.adapter.RepeatFileAdapter
import com.zaldero.cleaner.app.main.adapter.RepeatFileItem
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.PermissionUtil

class RepeatFileActivity : BaseFunctionActivity<ContentBaseBinding, JunkCleanViewModel>(), RepeatFileAdapter.OnFileClickListener {
    @JvmField
    var adapter: RepeatFileAdapter? = null
    @JvmField
    var treeView: TreeHelper? = null

    override fun onAccessReady() {
        super.onAccessReady()
        this.adapter = RepeatFileAdapter(this)
        // Registering this activity as listener routes item clicks to onClick below.
        adapter!!.listener = this
        val controller = TreeHelper(this)
        this.treeView = controller
        val treeListView = binding!!.footerBinding.progressRing
        // The footer's progressRing view becomes the tree whenever it exists, and also when
        // TreeHelper has no tree yet.
        if (controller.tree == null || treeListView != null) {
            controller.tree = treeListView
        }
        // Items nest at most two levels deep.
        treeView!!.tree.setMaxDepth(2)
        treeView!!.tree.setAdapter(adapter)
        helper!!.onResume()
        binding!!.listView.showPrimaryView()
    }

    /**
     * Returns true only when the controller is neither clearing nor scanning and no restored state
     * is pending; a helper that is not a CleanResultController counts as idle. stateRestored is
     * cleared after one read, so it blocks a single call: restored and idle returns false now and
     * true on the next call.
     */
    public override fun isEnabled(): Boolean {
        var isScanning: Boolean
        val controller = helper as? CleanResultController
        if (controller != null) {
            // Clearing is checked first, and scanning is read only when nothing is being cleared.
            isScanning = controller.fileClearer.isClearing
            if (!isScanning) {
                isScanning = controller.fileClearer.isScanning
            }
        } else {
            isScanning = false
        }
        val disabled = !isScanning && !stateRestored
        Logger.log(
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", "") + isScanning + StringDecoder.decodeXor("", "") + this.stateRestored
        )
        if (!disabled) {
            Logger.log(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
        }
        if (this.stateRestored) {
            this.stateRestored = false
        }
        return disabled
    }

    override fun onClick(item: RepeatFileItem) {
        val controller = helper as? CleanResultController
        if (controller != null && controller.isAttached) {
            val activity = controller.activity
            // A dialog already held in controller.infoDialog blocks a new one, so repeated taps do
            // not stack dialogs; the controller must clear that field for another to open.
            if (activity != null && !activity.isFinishing && controller.infoDialog == null) {
                val fileInfo = item.info
                val builder = CommonDialog.Builder()
                val params = builder.params
                // The title shows the file name, and the path and formatted size go into the
                // button text params.
                params.titleText = fileInfo.filename
                params.negativeButtonText = fileInfo.path
                params.positiveButtonText = FileSizeFormatter.formatSize(fileInfo.size)
                controller.infoDialog = builder.build()
                // The dialog is not cancelable, so it closes only through its buttons or the key
                // listener with code 0.
                controller.infoDialog!!.setCancelable(false)
                builder.setNegativeButton(
                    activity.getString(R.string.hz),
                    ClickDispatcher(
                        10,
                        controller,
                        item
                    )
                )
                builder.setPositiveButton(
                    activity.getString(R.string.j0),
                    DialogActionListener(controller, 4)
                )
                params.keyListener = DialogKeyListener(controller, 0)
                controller.infoDialog!!.show(activity.supportFragmentManager, StringDecoder.decodeXor("", ""))
                AnalyticsHelper.reportCloseTap(activity)
            }
        }
    }

    override fun onBackPressed() {
        val data = Intent("")
        data.putExtra("", "")
        data.putExtra("", 72000)
        // Without the permission from PermissionUtil, the press does nothing. The default back
        // behaviour is not called on either path.
        if (PermissionUtil.getInstance().isGranted()) {
            reportProgress()
            val controller = helper as? CleanResultController
            if (controller != null && controller.isAttached) {
                val activity = controller.activity
                if (activity != null && !activity.isFinishing) {
                    val builder = CommonDialog.Builder()
                    val params = builder.params
                    params.titleText = activity.getString(R.string.n4)
                    params.messageText = activity.getString(
                        if (controller.hasSelection) R.string.j8 else R.string.j9
                    )
                    controller.resultDialog = builder.build()
                    // The dialog is stored on the controller before its buttons are wired; code 2
                    // marks the negative button and code 3 the positive one.
                    builder.setNegativeButton(
                        activity.getString(R.string.hq),
                        DialogActionListener(controller, 2)
                    )
                    builder.setPositiveButton(
                        activity.getString(R.string.hp),
                        DialogActionListener(
                            controller,
                            3
                        )
                    )
                    AnalyticsHelper.reportCleanStart(activity)
                    controller.resultDialog!!.show(activity.supportFragmentManager, StringDecoder.decodeXor("", ""))
                }
            }
        }
    }

    override fun onViewReady(bundle: Bundle?) {
        val obtain = Message.obtain()
        obtain.obj = ""
        obtain.what = SharedHelpers.randomBelow(100000)
        Handler(Looper.getMainLooper()).sendMessage(obtain)
        super.onViewReady(bundle)
    }

    override fun getFeatureName(): String {
        return StringDecoder.decodeXor("", "")
    }

    override fun getAdContainer(): ViewGroup {
        return binding!!.container
    }

    public override fun createModel(): JunkCleanViewModel {
        // NewInstanceFactory builds RepeatFileViewModel through its no-argument constructor. The
        // provider keeps the instance for this activity across configuration changes.
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(RepeatFileViewModel::class.java)
    }

    public override fun createHelper(): BaseClearController<*> {
        return CleanResultController(this)
    }

    fun updateSizeLabel() {
        // Does nothing unless the helper is a CleanResultController.
        val controller = helper as? CleanResultController ?: return
        val totalSize = controller.totalSize()
        // A total of zero shows the bare label and disables it. A total such as 1048576 appends
        // FileSizeFormatter's text to the same label and enables it.
        if (totalSize == 0L) {
            binding!!.footerBinding.sizeLabel.setText(R.string.hy)
        } else {
            binding!!.footerBinding.sizeLabel.text = getString(R.string.hy) + "" + FileSizeFormatter.formatSize(totalSize) + ""
        }
        binding!!.footerBinding.sizeLabel.setEnabled(totalSize != 0L)
    }

    public override fun getLayoutId(): Int {
        return R.layout.ah
    }

    public override fun getTitleResId(): Int {
        return R.string.n4
    }

    class LauncherCompat {
        companion object {
            fun createIntent(context: Context?, str: String?): Intent {
                val intent = Intent(context, RepeatFileActivity::class.java)
                // Any context that is not an Activity, null included, gets FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra(StringDecoder.decodeXor("", ""), AnalyticsHelper.normalizeName(str))
                return intent
            }

            @JvmStatic
            fun start(activity: Activity, str: String?, str2: String) {
                // str passes through AnalyticsHelper.normalizeName here and again inside
                // createIntent, and str2 is added under a second key before the activity starts.
                val intent = createIntent(activity, AnalyticsHelper.normalizeName(str))
                intent.putExtra(StringDecoder.decodeXor("", ""), str2)
                activity.startActivity(intent)
            }
        }
    }

    companion object {
        val LAUNCHER: LauncherCompat = LauncherCompat()
    }
}
