/*
 * Hosts the junk scan and clean screen. Once access is granted, it builds the item list and wires
 * a JunkScanFragment controller to a shared, reference-counted TrashClearHelper, adding one list
 * row per category type. The controller comes from createHelper and is cast back from helper
 * throughout. Its callbacks, dialog and option listeners set the scan state that isEnabled and
 * onBackPressed read. The companion compares a stored timestamp with a cooldown to decide whether
 * callers land on ResultActivity or on this scanner.
 */
package com.zaldero.cleaner.app.fc.ui

import app.adapter.CleanItemAdapter
import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.util.EventLogHelpers
import androidx.recyclerview.widget.LinearLayoutManager
import com.applovin.mediation.adapters.SharedHelpers
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.filecleaner.helper.TrashClearHelper
import com.zaldero.cleaner.app.fc.ui.result.ResultActivity
import com.zaldero.cleaner.app.filecleaner.ui.BaseFunctionActivity
import app.databinding.LottieRecyclerBaseBinding
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.PermissionUtil
import flags.FeatureFlags
import app.junk.result.BaseClearController
import app.junk.result.OptionClickListener
import app.junk.result.JunkScanFragment
import cleaner.model.CleanItem
import model.CategoryItem
import viewmodel.JunkCleanViewModel
import viewmodel.TrashListPresenter

class JunkCleanerActivity : BaseFunctionActivity<LottieRecyclerBaseBinding, TrashListPresenter>() {
    @JvmField
    var adapter: CleanItemAdapter? = null

    public override fun getFeatureName(): String = StringDecoder.decode("", "")

    public override fun isAccessRequired(): Boolean {
        // If there is no intent, or the extra is absent, the result is true, so access is required
        // unless a caller explicitly passes false.
        return intent?.getBooleanExtra(EXTRA_AUTO_SCAN, true) ?: true
    }

    override val isRunning: Boolean
        get() = true

    override fun getAdContainer(): ViewGroup = binding!!.topFrame

    public override fun onAccessReady() {
        super.onAccessReady()
        binding!!.itemList.visibility = View.VISIBLE
        if (TextUtils.equals(this.extraText, StringDecoder.decode("", ""))) {
            EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.getEnterFrom(), StringDecoder.decode("", ""))
        }
        binding!!.setActivity(this)
        // The adapter starts empty and must exist before the loop below, which appends category
        // rows to it through the controller's activity.
        adapter = CleanItemAdapter(ArrayList(), this)
        binding!!.itemList.setLayoutManager(LinearLayoutManager(applicationContext))
        binding!!.itemList.setHasFixedSize(true)
        binding!!.itemList.setAdapter(adapter)
        // When extraText matches this value, setup stops after the empty list is shown. No
        // controller is wired and no category rows are added.
        if (TextUtils.equals(this.extraText, StringDecoder.decode("", ""))) return
        val current = this.helper
        if (current != null) {
            val controller = current as JunkScanFragment
            // Wiring only happens while the controller reports itself attached, because every step
            // below reaches the activity through controller.activity!!.
            if (controller.isAttached) {
                controller.context = (controller.activity!! as JunkCleanerActivity).applicationContext
                val appContext = (controller.activity!! as JunkCleanerActivity).applicationContext
                val tag = JunkScanFragment.TAG
                // Shared helper instance, reference counted across users
                val trashHelper = synchronized(TrashClearHelper::class.java) {
                    if (TrashClearHelper.instance == null) {
                        val simpleName = TrashClearHelper::class.java.simpleName
                        TrashClearHelper.instance = TrashClearHelper(appContext, simpleName)
                    }
                    TrashClearHelper.refCount++
                    Logger.debug(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + TrashClearHelper.refCount + " " + tag
                    )
                    TrashClearHelper.instance
                }
                controller.clearHelper = trashHelper!!
                // Callbacks are registered with the controller's own handler, so helper results
                // are delivered through that handler.
                controller.clearHelper.registerCallback(
                    controller.scanCallback,
                    controller.clearCallback,
                    controller.handler
                )
                val length = controller.clearHelper.categoryTypes.size
                var i = 0
                while (i < length) {
                    // Each category starts as an item created with -1L. itemsByType is keyed by
                    // type, so a repeated type replaces the map entry while the list still gains a
                    // row for each occurrence.
                    val item = CategoryItem.create(controller.clearHelper.categoryTypes[i], -1L)
                    controller.itemsByType.put(controller.clearHelper.categoryTypes[i], item!!)
                    val itemAdapter = (controller.activity!! as JunkCleanerActivity).adapter!!
                    val newItem = item!!
                    val items = itemAdapter.items
                    val size = items.size
                    items.add(newItem)
                    // The insert is reported at the size taken before the add. With two rows
                    // already present, the new row is announced at index 2 with a count of 1.
                    itemAdapter.notifyItemRangeInserted(size, 1)
                    i++
                }
                (controller.activity as JunkCleanerActivity?)?.binding?.titleText
                    ?.setOnClickListener(OptionClickListener(controller, 0))
                (controller.activity as JunkCleanerActivity?)?.binding?.titleText
                    ?.text = StringDecoder.decode("", "")
                (controller.activity as JunkCleanerActivity?)?.binding?.subtitleText
                    ?.text = StringDecoder.decode("", "")
                // The controller's onResume is called by hand after wiring, because it is
                // constructed here rather than resumed by a fragment manager.
                controller.onResume()
            }
        }
    }

    public override fun createModel(): TrashListPresenter {
        val current = model as TrashListPresenter?
        return current ?: ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(TrashListPresenter::class.java)
    }

    public override fun createHelper(): BaseClearController<*> = JunkScanFragment(this)

    public override fun markCancelled() {
        // State 4 is written to both the activity and the presenter, so the two stay in step after
        // a cancel.
        this.scanState = 4
        (model!! as TrashListPresenter).setScanState(4)
    }

    fun notifyAppChanged() {
        val message = Message.obtain()
        message.obj = "com.zaldero.cleaner.app"
        // Each call posts a new message to a fresh Handler on the main looper, with a random what
        // value below 100000 and the package string as obj.
        message.what = SharedHelpers.randomBelow(100000)
        Handler(Looper.getMainLooper()).sendMessage(message)
    }

    public override fun pauseScan(action: String?, finish: Boolean) {
        super.pauseScan(action, finish)
    }

    public override fun isEnabled(): Boolean {
        val layoutBinding = binding!!
        // An animation view that is visible counts as animating on its own. Otherwise the
        // controller's scanning flag decides, and a helper that is not a JunkScanFragment counts
        // as idle.
        val isAnimating = if (layoutBinding.animationView.visibility != View.VISIBLE) {
            val controller = helper as? JunkScanFragment
            controller != null && controller.scanning
        } else true

        val noShowOnStart = isLoadingShowing() || isReadyToShow
        // The result is true only when no loading is shown, the screen is not ready to show,
        // nothing is animating and the state was not just restored.
        val enabled = !noShowOnStart && !isAnimating && !stateRestored
        Logger.debug(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + isAnimating
                    + StringDecoder.decode("", "") + noShowOnStart
                    + StringDecoder.decode("", "") + stateRestored
        )
        if (!enabled) Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        // stateRestored blocks only one check. It is cleared here, so the next call can return
        // true if nothing else blocks it.
        if (stateRestored) stateRestored = false
        return enabled
    }

    public override fun onBackPressed() {
        val broadcastIntent = Intent("com.zaldero.cleaner.app.intent")
        broadcastIntent.putExtra("context", "com.zaldero.cleaner.app")
        broadcastIntent.putExtra("index", 72000)
        // reportProgress runs on every back press, before deciding whether to leave.
        reportProgress()
        val current = helper
        // A non-empty list always consumes the press through the return below, even when no dialog
        // can be shown because permission is missing, the controller is detached or the activity
        // is finishing.
        if (current != null && !(current as JunkScanFragment).listEmpty) {
            if (PermissionUtil.getInstance().hasPermission()) {
                val controller = helper as JunkScanFragment
                if (controller.isAttached) {
                    val host = controller.activity
                    if (host != null) {
                        val cleanActivity = host as JunkCleanerActivity
                        if (!cleanActivity.isFinishing) {
                            // Ask for confirmation before leaving a running clean
                            val builder = CommonDialog.Builder()
                            val title = cleanActivity.getString(R.string.n0)
                            val params = builder.params
                            params.titleText = title
                            val message = cleanActivity.getString(
                                if (controller.cleanDone) R.string.j8 else R.string.j9
                            )
                            params.messageText = message
                            controller.dialog = builder.build()
                            builder.setPositiveButton(
                                cleanActivity.getString(R.string.hq),
                                OptionClickListener(controller, 1)
                            )
                            builder.setNegativeButton(
                                cleanActivity.getString(R.string.hp),
                                OptionClickListener(controller, 2)
                            )
                            AnalyticsHelper.prepareDialogHost(host)
                            val dialog = controller.dialog!!
                            dialog.show(cleanActivity.supportFragmentManager, StringDecoder.decode("", ""))
                        }
                    }
                }
            }
            return
        }
        // The default back behaviour runs only when there is no controller or its list is empty.
        super.onBackPressed()
    }

    public override fun getLayoutId(): Int = R.layout.ad

    public override fun onDestroy() {
        // notifyAppChanged runs before the superclass call both here and in onResume.
        notifyAppChanged()
        super.onDestroy()
    }

    public override fun onResume() {
        notifyAppChanged()
        super.onResume()
    }

    public override fun getTitleResId(): Int = R.string.n0

    companion object {
        @JvmField
        val EXTRA_AUTO_SCAN: String = StringDecoder.decode("", "")

        fun isCooldownActive(): Boolean {
            // Returns true once more time than the cooldown has passed since the stored timestamp.
            // For example, with a stored time of 1000, a cooldown of 500 and a current time of
            // 1600, the gap is 600 > 500, so it returns true. At exactly 1500 the gap is 500,
            // which is not greater, so it returns false.
            return System.currentTimeMillis() - FeatureFlags.getLastTime(StringDecoder.decode("", "")) > FeatureFlags.getCooldown()
        }

        @JvmStatic
        fun createIntent(context: Context?, enterFrom: String?): Intent {
            // While the gap is still within the cooldown, callers go to ResultActivity with a
            // CleanItem of size 0L. Once it is exceeded, they go to this scanner with the boolean
            // extra set to true.
            return if (!isCooldownActive()) {
                val name = AnalyticsHelper.normalizeName(enterFrom)
                val confirmClean = CleanItem.FACTORY.create(0L, StringDecoder.decode("", ""))
                Intent(context, ResultActivity::class.java).apply {
                    // A new task is needed when starting from a non-activity context. This branch
                    // checks for AppCompatActivity, while the scanner branch checks for any
                    // Activity.
                    if (context !is AppCompatActivity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(StringDecoder.decode("", ""), name)
                    putExtra(StringDecoder.decode("", ""), confirmClean)
                    putExtra(StringDecoder.decode("", ""), "")
                }
            } else {
                Intent(context, JunkCleanerActivity::class.java).apply {
                    if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(StringDecoder.decode("", ""), AnalyticsHelper.normalizeName(enterFrom))
                    putExtra(StringDecoder.decode("", ""), true)
                }
            }
        }

        @JvmStatic
        fun launch(context: Context, enterFrom: String?, extraText: String) {
            // The cooldown is checked here and again inside createIntent, so a timestamp that
            // changes between the two checks can still send this path to ResultActivity.
            if (!isCooldownActive()) {
                val confirmClean = CleanItem.FACTORY.create(0L, StringDecoder.decode("", ""))
                val name = AnalyticsHelper.normalizeName(enterFrom)
                return ResultActivity.start(
                    context,
                    confirmClean,
                    name,
                    extraText
                )
            }
            // enterFrom is normalized here and again inside createIntent, so the name passes
            // through normalizeName twice on this path.
            return createIntent(context, AnalyticsHelper.normalizeName(enterFrom)).let {
                it.putExtra(StringDecoder.decode("", ""), extraText)
                context.startActivity(it)
            }
        }
    }
}
