/*
 * Hosts a junk-clean screen that lists junk items in a RecyclerView and lets the user tick them,
 * with each tick passed down to an item's sub-list and back up to its parent. A ClearFragment
 * helper, created by createHelper and cast back wherever it is used, holds the dialogs, the
 * cleaning flag and the size refresh. Setup happens in onAccessReady. Tapping a detail row opens
 * an info dialog. Pressing back with permission granted opens a confirm dialog instead of leaving.
 * A companion builds the launch intent.
 */
package com.zaldero.cleaner.app.fc.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.TrashItemAdapter
import app.base.BindingAdapter
import app.base.BindingHolder
import app.base.ClickDispatcher
import app.clean.FileSizeFormatter
import app.databinding.ContentBaseBinding2
import app.databinding.ImagePairBinding
import app.junk.result.BaseClearController
import app.junk.result.ClearFragment
import presenter.DismissListener
import presenter.PresenterAction
import viewmodel.JunkCleanViewModel
import model.JunkItem
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.BaseDialog
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.PermissionUtil
import com.zaldero.cleaner.app.filecleaner.ui.BaseFunctionActivity
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo

class JunkCleanActivity : BaseFunctionActivity<ContentBaseBinding2, JunkCleanViewModel>() {

    /**
     * Null until onAccessReady runs; the selection listener dereferences it with !!, so selection
     * callbacks before setup would throw.
     */
    @JvmField
    var adapter: TrashItemAdapter? = null

    override fun getTitleResId(): Int = R.string.n5
    override fun getLayoutId(): Int {
        return R.layout.ai
    }

    override fun getFeatureName(): String {
        return StringDecoder.decode("", "")
    }

    override fun createModel(): JunkCleanViewModel? =null

    /**
     * Every use of helper in this class casts it to ClearFragment, so returning another controller
     * type here would cause a ClassCastException there.
     */
    override fun createHelper(): BaseClearController<*> {
        return ClearFragment(this)
    }

    /**
     * Wires the adapter (starting from an empty list) and its two listeners, attaches it to the
     * footer list, then calls helper.onResume, sets the footer click handler and shows the primary
     * progress view.
     */
    override fun onAccessReady() {
        super.onAccessReady()
        val trashAdapter = TrashItemAdapter(this, mutableListOf())
        adapter = trashAdapter
        trashAdapter.listener = object : BindingAdapter.OnItemClickListener<JunkItem, ViewDataBinding> {
            override fun onItemClick(holder: BindingHolder<ViewDataBinding>, position: Int, dataRef: JunkItem) {
                if (dataRef == null) {
                    return
                }
                val viewBinding = holder.binding
                // Only rows bound as ImagePairBinding open the detail dialog; taps on other row
                // types do nothing.
                if (viewBinding is ImagePairBinding) {
                    val trashInfo = dataRef.trashInfo
                    val helper: ClearFragment = helper as ClearFragment
                    // These guards skip the dialog when the helper is detached or its activity is
                    // gone or finishing, where showing a fragment dialog could fail.
                    if (!helper.isAttached) {
                        return
                    }
                    val fragmentActivity = helper.activity
                    if (fragmentActivity == null || fragmentActivity.isFinishing) {
                        return
                    }
                    // An existing tipDialog blocks a new one, so repeated taps cannot stack detail
                    // dialogs.
                    if (helper.tipDialog != null) {
                        return
                    }
                    // The dialog params are filled from the tapped item: title from its
                    // description, negative text from its path, positive text from its formatted
                    // size.
                    val builder = CommonDialog.Builder()
                    val title = trashInfo.desc
                    builder.params.titleText = title
                    val path = trashInfo.path
                    builder.params.negativeButtonText = path
                    val clearSize = FileSizeFormatter.formatSize(trashInfo.size)
                    builder.params.positiveButtonText = clearSize
                    helper.tipDialog = builder.build()
                    // Not cancelable, so a touch outside or the back key does not close it; the
                    // buttons and the key listener handle it.
                    helper.tipDialog!!.isCancelable = false
                    val negText = fragmentActivity.getString(R.string.j1)
                    builder.setNegativeButton(
                        negText,
                        ClickDispatcher(11, helper, trashInfo)
                    )
                    val posText = fragmentActivity.getString(R.string.j0)
                    builder.setPositiveButton(posText, PresenterAction(helper, 0))
                    builder.params.keyListener = DismissListener(helper, 0)
                    val dialog: BaseDialog<*> = helper.tipDialog!!

                    dialog.show(
                        fragmentActivity.getSupportFragmentManager(),
                        StringDecoder.decode("", "")
                    )
                    // The analytics event is sent only once the dialog has been shown, not for
                    // taps that hit a guard.
                    AnalyticsHelper.reportCloseTap(fragmentActivity)
                }
            }
        }
        // Applies a checkbox change to the item, its direct sub-list and its parent, then
        // refreshes totals and redraws.
        trashAdapter.selectListener = object : TrashItemAdapter.SelectListener {
            override fun onSelectionChanged(
                dataRef: JunkItem?,
                selected: Boolean
            ) {
                // dataRef is force-unwrapped, so a null item throws here.
                val trashInfo = dataRef!!.trashInfo
                val parent = dataRef.parent.trashInfo
                val helper = helper as ClearFragment
                trashInfo.isSelected = selected
                // Children are read from the item's bundle under EXTRA_SUB_LIST; only this one
                // level is updated, not deeper nested lists.
                val arrayList = trashInfo.bundle.getParcelableArrayList<TrashInfo>(TrashInfo.EXTRA_SUB_LIST)
                if (arrayList != null) {
                    val iterator = arrayList.iterator()
                    while (iterator.hasNext()) {
                        iterator.next().isSelected = selected
                    }
                }
                // Example: a parent with three children, two selected; selecting the third leaves
                // all true, so the parent becomes selected, and clearing any child makes it false.
                // A missing or empty child list leaves all true, so the parent is selected.
                if (parent != null) {
                    val bundle = parent.bundle.getParcelableArrayList<TrashInfo>(TrashInfo.EXTRA_SUB_LIST)
                    // The parent counts as selected only when every child is selected.
                    var all = true
                    if (bundle != null) {
                        val iterator = bundle.iterator()
                        while (true) {
                            if (!iterator.hasNext()) {
                                break
                            }
                            if (!iterator.next().isSelected) {
                                all = false
                                break
                            }
                        }
                    }
                    if (all) {
                        parent.isSelected = true
                    } else {
                        parent.isSelected = false
                    }
                }
                // The size refresh runs before the full redraw, and the whole list is redrawn
                // because parent and child rows may have changed along with the tapped one.
                helper.refreshSize()
                adapter!!.notifyDataSetChanged()
            }
        }
        binding!!.footerBinding.recycleList.layoutManager = LinearLayoutManager(this)
        binding!!.footerBinding.recycleList.adapter = adapter
        // Called after the adapter is attached, so the helper acts with the list already wired.
        helper!!.onResume()
        binding!!.footerBinding.footerText.setOnClickListener(com.applovin.mediation.nativeAds.MergedClickListeners(this, 4))
        binding!!.progress.showPrimaryView()
    }

    override fun pauseScan(adId: String?, isRewarded: Boolean) {
        super.pauseScan(adId, isRewarded)
    }

    /**
     * Without permission this is a normal back. Otherwise it reports progress and shows a confirm
     * dialog, and super.onBackPressed is not called on that path.
     */
    override fun onBackPressed() {
        // currentTimeMillis minus elapsedRealtime gives the wall-clock time of device boot in
        // milliseconds, which is logged with both inputs.
        val c = System.currentTimeMillis()
        val b = SystemClock.elapsedRealtime()
        val caonima = c - b
        Log.d(
            caonima.toString() + "",
            "" + c + " " + b + " " + caonima
        )
        if (!PermissionUtil.getInstance().isGranted) {
            super.onBackPressed()
            return
        }
        reportProgress()

        val helper = helper as ClearFragment
        if (!helper.isAttached) {
            return
        }
        val activity = helper.activity
        if (activity == null || activity.isFinishing) {
            return
        }
        val title = activity.getString(R.string.n5)
        val startClig = CommonDialog.Builder()
        startClig.params.titleText = title
        // The message depends on helper.cleaning, so the text differs while a clean is running.
        val subText = activity.getString(
            if (helper.cleaning) R.string.j8 else R.string.j9
        )
        startClig.params.messageText = subText
        // The built dialog is stored on the helper so the PresenterAction handlers for the buttons
        // can reach it.
        helper.cleanDialog = startClig.build()
        startClig.setNegativeButton(activity.getString(R.string.hq), PresenterAction(helper, 3))
        startClig.setPositiveButton(activity.getString(R.string.hp), PresenterAction(helper, 4))
        AnalyticsHelper.reportCleanStart(activity)
        var dialog: BaseDialog<*> = helper.cleanDialog!!

        dialog.show(
            activity.getSupportFragmentManager(),
            StringDecoder.decode("", "")
        )
    }

    /**
     * True only when rootLayout and containerLayout are both not VISIBLE, no loading is showing,
     * isReadyToShow is false and stateRestored is false.
     */
    override fun isEnabled(): Boolean {
        var a = binding!!.rootLayout.visibility == View.VISIBLE
        if (!a) {
            a = binding!!.contentBinding.containerLayout.visibility == View.VISIBLE
        }
        val loading = isLoadingShowing() || isReadyToShow
        val r = !loading && !a && !this.stateRestored
        Logger.d(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + a + StringDecoder.decode("", "") + loading + StringDecoder.decode("", "") + this.stateRestored
        )
        if (!r) {
            Logger.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
        // stateRestored is cleared on every call, so after a restore only the first call returns
        // false for that reason. Example: first call false, a later call may return true.
        if (this.stateRestored) {
            this.stateRestored = false
        }
        return r
    }

    override fun getAdContainer(): ViewGroup {
        return binding!!.frame
    }

    companion object Launcher {
        /**
         * Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so the
         * flag is added only in that case, a null context included.
         */
        fun createIntent(context: Context?, featurePackage: String?): Intent {
            val intent = Intent(context, JunkCleanActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringDecoder.decode("", ""), AnalyticsHelper.normalizeName(featurePackage))
            return intent
        }

        @JvmStatic
        fun start(context: Activity, featurePackage: String?, source: String) {
            // The source extra is added on top of the intent from createIntent, and the intent is
            // started from the given activity.
            val intent = createIntent(context, AnalyticsHelper.normalizeName(featurePackage))
            intent.putExtra(StringDecoder.decode("", ""), source)
            context.startActivity(intent)
        }
    }

}
