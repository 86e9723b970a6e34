/*
 * Shows scanned videos grouped into categories, lets the user select whole groups or single
 * videos, and asks for confirmation before clearing or leaving. The base class creates a
 * JunkCleanViewModel and a VideoCleanPresenter through the create hooks. The presenter holds the
 * categories, total bytes, the attached activity and both dialogs, and the activity reads and
 * changes that state directly. onAccessReady wires the adapter and calls the presenter's onResume,
 * and a pauseScan that is not complete turns the categories into group rows whose children are
 * inserted on expand. Back presses open a dialog whose buttons are handled by the presenter.
 */
package com.zaldero.cleaner.app.fc.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BindingAdapter
import app.base.BindingHolder
import com.applovin.impl.AppClickListeners
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.BaseDialog
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.main.adapter.VideoCategoryModel
import com.zaldero.cleaner.app.main.adapter.VideoItem
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.PermissionUtil
import com.qihoo.cleandroid.sdk.i.videoclear.VideoInfo
import app.databinding.DetailBaseBinding
import app.databinding.ImageTextRowBinding
import app.databinding.ItemBaseBinding
import app.clean.FileSizeFormatter
import app.junk.result.ActionClickListener
import app.junk.result.BaseClearController
import com.zaldero.cleaner.app.filecleaner.ui.BaseFunctionActivity
import androidx.databinding.ViewDataBinding
import app.junk.result.KeyDismissListener
import app.junk.result.VideoCleanPresenter
import app.adapter.VideoItemAdapter
import viewmodel.JunkCleanViewModel
import viewmodel.VideoGroup

class VideoCleanActivity :
    BaseFunctionActivity<DetailBaseBinding, JunkCleanViewModel>() {

    /**
     * Null until onAccessReady runs; the listeners and the presenter reach it by casting the
     * presenter's activity back to this class.
     */
    @JvmField
    var adapter: VideoItemAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.aj
    }

    override fun getTitleResId(): Int {
        return R.string.n6
    }

    override fun getFeatureName(): String {
        return StringDecoder.decodeXor("", "")
    }

    override fun getAdContainer(): ViewGroup {
        // Throws if called before the base class has set the binding.
        val b = binding!!
        val k0 = b as DetailBaseBinding
        val q: FrameLayout = k0.frame
        return q
    }


    override fun createModel(): JunkCleanViewModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            JunkCleanViewModel::class.java
        )
    }

    override fun createHelper(): BaseClearController<*> {
        return VideoCleanPresenter(this)
    }

    /**
     * Wall-clock time minus time since boot gives the wall-clock millis at boot; for example,
     * current 10,000,000 and elapsed 4,000,000 give an offset of 6,000,000, which is also used as
     * the log tag.
     */
    fun getBootTimeOffset(): Long {
        val current = System.currentTimeMillis()
        val boot = SystemClock.elapsedRealtime()
        val timeOffset = current - boot
        Log.d(timeOffset.toString(), "$current $boot $timeOffset")
        return timeOffset
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        getBootTimeOffset()
        // The footer icon is set on the binding before the base class continues its own setup.
        val b = binding!!
        (b as DetailBaseBinding).footerBinding.arrowView.setImageResource(R.mipmap.e)
        super.onViewReady(savedInstanceState)
    }

    override fun onAccessReady() {
        super.onAccessReady()

        // The adapter starts empty; rows arrive only later, when pauseScan calls addItems.
        adapter = VideoItemAdapter(this, ArrayList())
        adapter!!.selectListener = object : VideoItemAdapter.VideoSelectListener {
            override fun onSelectionChanged(info: VideoGroup?) {
                // Rows built in pauseScan use type 0 for a category and type 1 for a single video;
                // a null group throws here.
                val type = info!!.type
                if (type == 0) {
                    val p = helper as VideoCleanPresenter
                    val categoryModel: VideoCategoryModel = info.category
                    // Taps are ignored while the presenter is detached from the activity.
                    if (p.isAttached) {
                        // Toggle the whole group and mirror it onto its videos
                        categoryModel.allSelected = !categoryModel.allSelected
                        for (videoItem in categoryModel.videos) {
                            videoItem.info.isSelected = categoryModel.allSelected
                        }
                        // Recomputed for every category; a category with no videos ends up
                        // selected, since all() is true on an empty list.
                        for (model in p.categories!!) {
                            model.allSelected = model.videos.all { it.info.isSelected }
                        }
                        // The whole list is redrawn because both the group row and its child rows
                        // change.
                        p.updateClearButton()
                        (p.activity!! as VideoCleanActivity).adapter!!.notifyDataSetChanged()
                    }
                } else if (type == 1) {
                    val p = helper as VideoCleanPresenter
                    val videoItem: VideoItem = info.item
                    val categoryModel: VideoCategoryModel = info.category
                    if (p.isAttached) {
                        videoItem.info.isSelected = !videoItem.info.isSelected
                        // The group is checked only when every video in it is selected
                        categoryModel.allSelected = videoItem.info.isSelected &&
                            categoryModel.videos.all { it.info.isSelected }
                        p.updateClearButton()
                        (p.activity!! as VideoCleanActivity).adapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
        // Group rows expand or collapse by editing the adapter's flat list, while video rows open
        // a details dialog.
        adapter!!.listener = object : BindingAdapter.OnItemClickListener<VideoGroup, ViewDataBinding> {
            override fun onItemClick(holder: BindingHolder<ViewDataBinding>, position: Int, info: VideoGroup) {
                if (info == null) {
                    return
                }
                val b = holder.binding
                if (b is ImageTextRowBinding) {
                    val groupBinding: ImageTextRowBinding = b as ImageTextRowBinding
                    val expanded: Boolean = info.expanded
                    val children: MutableList<VideoGroup> = info.children
                    if (expanded) {
                        groupBinding.leftIcon.setImageResource(
                            if (info.expanded) R.mipmap.ah else R.mipmap.ag
                        )
                        val a: VideoItemAdapter = adapter!!
                        holder.bindingAdapterPosition
                        // Collapsing takes the group's children out of the flat list.
                        a.items.removeAll(children)
                        a.notifyDataSetChanged()
                    } else {
                        val a: VideoItemAdapter = adapter!!
                        // Children go directly below the group: a group at position 2 with three
                        // children fills positions 3, 4 and 5.
                        a.items.addAll(holder.bindingAdapterPosition + 1, children)
                        a.notifyDataSetChanged()
                    }
                } else if (b is ItemBaseBinding) {
                    val item: VideoItem = info.item
                    val p = helper as VideoCleanPresenter
                    // The one-element array lets the positive-button listener change the flag in
                    // place.
                    val handled = booleanArrayOf(false)
                    // A tap does nothing while the presenter still holds a details dialog.
                    if (p.confirmDialog == null) {
                        val dialogBuilder = CommonDialog.Builder()
                        val videoInfo: VideoInfo = item.info
                        val params = dialogBuilder.params
                        params.titleText = videoInfo.title
                        params.negativeButtonText = videoInfo.playPath
                        params.positiveButtonText = FileSizeFormatter.formatSize(videoInfo.size)
                        p.confirmDialog = dialogBuilder.build()
                        // The dialog can be left only through its buttons or the key listener.
                        p.confirmDialog!!.setCancelable(false)
                        val activity = p.activity!! as VideoCleanActivity
                        dialogBuilder.setPositiveButton(
                            activity.getString(R.string.nl),
                            AppClickListeners(4, p, handled, item)
                        )
                        dialogBuilder.setNegativeButton(
                            activity.getString(R.string.j0),
                            ActionClickListener(p, 0)
                        )
                        params.keyListener = KeyDismissListener(p, 0)
                        val dialog: BaseDialog<*> = p.confirmDialog!!
                        dialog.show(activity.supportFragmentManager, VideoCleanPresenter.TAG)
                        AnalyticsHelper.reportDialogShown(activity)
                    }
                }
                // Runs for both row kinds, after the branch above has read the old value, so the
                // next tap on a group takes the opposite branch.
                info.expanded = !info.expanded
                val adapter1: VideoItemAdapter = adapter!!
                // Rebinds only the tapped row; the inserts and removals above already redrew the
                // list.
                adapter1.notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
        (binding as DetailBaseBinding).footerBinding.recycleList.adapter = adapter
        (binding!! as DetailBaseBinding).footerBinding.recycleList.layoutManager =
            LinearLayoutManager(this, 1, false)
        // The presenter is resumed only after the list has its adapter and vertical, non-reversed
        // layout manager.
        helper!!.onResume()
        (binding as DetailBaseBinding).footerBinding.footerText.setOnClickListener(
            com.applovin.mediation.nativeAds.MergedClickListeners(this, 6)
        )
        (binding as DetailBaseBinding).progress.showPrimaryView()
    }


    /**
     * A completed scan needs nothing beyond the base class; only an incomplete one fills the list.
     */
    override fun pauseScan(path: String?, complete: Boolean) {
        super.pauseScan(path, complete)
        if (complete) {
            return
        }
        val p: VideoCleanPresenter = helper as VideoCleanPresenter
        if (!p.isAttached) return

        if (p.resultDialog != null) {
            if (p.resultDialog!!.isDialogShowing()) {
                // State loss is allowed, so dismissing also works after the activity has saved its
                // state.
                p.resultDialog!!.dismissAllowingStateLoss()
            }
        }
        val scanActivity = p.activity!! as VideoCleanActivity
        scanActivity.tryShowScanInsert()

        val categories: List<VideoCategoryModel>? = p.categories
        if (categories == null || categories.isEmpty()) {
            // With no categories, the scan is finished at zero bytes and no list is shown.
            scanActivity.completeScan(0L)
            return
        }

        scanActivity.apply {
            resetToolbarStyle()

            TextUtils.isEmpty(null)
            (binding!! as DetailBaseBinding).rootLayout.visibility = View.GONE
            (binding!! as DetailBaseBinding).footerBinding.sectionLayout.visibility = View.VISIBLE
            // Builds a two-level tree with one group per category, each child linked to its
            // category and parent group; only the groups are added to the adapter.
            val groupList: MutableList<VideoGroup> = ArrayList()
            for (model in categories) {
                val group = VideoGroup()
                group.type = 0
                group.category = model
                for (item in model.videos) {
                    val child = VideoGroup()
                    child.category = (model)
                    child.type = (1)
                    child.parent = (group)
                    child.item = item
                    group.children.add(child)
                }
                groupList.add(group)
            }
            // The first part fills the header text and the second fills the empty text, so at
            // least two parts are needed.
            val formatted =
                FileSizeFormatter.splitSize(p.totalBytes)
            (binding!! as DetailBaseBinding).footerBinding.headerText.text = formatted[0]
            (binding!! as DetailBaseBinding).footerBinding.emptyText.text = formatted[1]
            (binding!! as DetailBaseBinding).footerBinding.recycleList.visibility =
                View.VISIBLE

            adapter!!.addItems(groupList)
            // The clear button is refreshed once the list reflects the presenter's current
            // selection.
            p.updateClearButton()
        }

    }

    override fun onBackPressed() {
        getBootTimeOffset()
        // Without the permission the press does nothing, and the activity stays open because the
        // base implementation is not called.
        if (PermissionUtil.getInstance().isGranted()) {
            reportProgress()
            val p: VideoCleanPresenter = helper as VideoCleanPresenter
            if (!p.isAttached) return
            val activity = p.activity ?: return
            // Stops if the presenter is detached or the activity is already finishing, so no
            // dialog is shown on a closing screen.
            if (activity.isFinishing) return

            val dialogBuilder = CommonDialog.Builder()
            val params = dialogBuilder.params
            params.titleText = activity.getString(R.string.n6)
            // The message differs depending on whether the presenter reports the scan as finished.
            params.messageText = activity.getString(if (p.scanFinished) R.string.j8 else R.string.j9)
            p.resultDialog = dialogBuilder.build()
            // The positive and negative buttons pass actions 3 and 4 to the presenter through the
            // same listener class.
            dialogBuilder.setPositiveButton(
                activity.getString(R.string.hq),
                ActionClickListener(p, 3)
            )
            dialogBuilder.setNegativeButton(
                activity.getString(R.string.hp),
                ActionClickListener(p, 4)
            )
            AnalyticsHelper.reportCleanStart(activity)
            p.resultDialog!!.show(activity.supportFragmentManager, StringDecoder.decodeXor("", ""))
        }
    }


    /**
     * Returns true only when no loading screen or ready ad is present, the root layout is hidden
     * and the state was not just restored.
     */
    override fun isEnabled(): Boolean {
        val isShowVisible: Boolean = (binding!! as DetailBaseBinding).rootLayout.visibility == View.VISIBLE
        val isShowingAd: Boolean = isLoadingShowing() || isReadyToShow
        val canReport = !isShowingAd && !isShowVisible && !stateRestored
        Logger.log(
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", "") + isShowVisible + StringDecoder.decodeXor(
                "",
                ""
            ) + isShowingAd + StringDecoder.decodeXor("", "") + stateRestored
        )
        if (!canReport) Logger.log(
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", "")
        )
        // The restored flag blocks only the first check after restoration; later calls judge by
        // the views alone.
        if (stateRestored) {
            stateRestored = false
        }
        return canReport
    }

    companion object {
        fun createIntent(context: Context?, key: String?): Intent {
            val intent = Intent(context, VideoCleanActivity::class.java)
            // Starting an activity from a non-Activity context needs a new task, so the flag is
            // added there.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(
                StringDecoder.decodeXor("", ""),
                AnalyticsHelper.normalizeName(key)
            )
            return intent
        }


        @JvmStatic
        fun launch(activity: Activity, key: String?, tag: String) {
            // The key is normalized here and again inside createIntent; because the context is an
            // Activity, no new-task flag is added.
            val intent = createIntent(activity, AnalyticsHelper.normalizeName(key))
            intent.putExtra(StringDecoder.decodeXor("", ""), tag)
            activity.startActivity(intent)
        }
    }
}
