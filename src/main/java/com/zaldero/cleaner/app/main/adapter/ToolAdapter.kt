/*
 * Renders clean tasks as cards. A NoopTask card is a slot for a native ad, while any other task
 * shows its title and a grid of its sub-tasks, three per row, each clickable. For the ad slot, a
 * coroutine in the owner's lifecycle scope reports the placement, uses a cached ad if one exists
 * or else requests one and waits for the first cache emission, then fetches the ad and shows it in
 * the frame. Sub-task cells are inflated on each bind, padded with blank views, and grouped into
 * horizontal LinearLayouts inside the card's custom view.
 */
package com.zaldero.cleaner.app.main.adapter

import app.actions.CleanTask
import app.actions.NoopTask
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.base.BindingAdapter
import app.base.BindingHolder
import com.jallazo.item.NativeItem as NativeAdItem
import com.jallazo.provider.AdsProvider.Companion.getCachedCount
import com.jallazo.provider.AdsProvider.Companion.getCachedFlow
import com.jallazo.provider.AdRequest
import com.jallazo.provider.AdResult
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.ads.AdManager
import com.zaldero.cleaner.app.ads.AdUnits
import com.zaldero.cleaner.app.ads.reportEvent
import com.zaldero.cleaner.app.ads.reportFailure
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.DimensionUtils
import app.databinding.ConstraintRowBinding
import app.databinding.FrameTextBaseBinding
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import logging.Trace

/**
 * lifecycleOwner supplies the coroutine scope for ad loading and the lifecycle the shown ad
 * observes.
 */
class ToolAdapter(
    list: ArrayList<CleanTask>?, context: Context,
    private val lifecycleOwner: LifecycleOwner
) :
    BindingAdapter<CleanTask, ViewDataBinding>(context, list) {
    override fun getItemLayout(i: Int): Int {
        return R.layout.cx
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun bindItem(
        viewDataBinding: ViewDataBinding,
        task: CleanTask,
        bindingHolder: BindingHolder<ViewDataBinding>,
        i: Int
    ) {
        val binding: FrameTextBaseBinding = viewDataBinding as FrameTextBaseBinding
        val taskList = ArrayList<View>()
        // A NoopTask card shows only the ad frame, and every other card shows only the sub-task
        // grid.
        if (task is NoopTask) {
            binding.frame.visibility = View.VISIBLE
            binding.customView.visibility = View.GONE
        } else {
            binding.frame.visibility = View.GONE
            binding.customView.visibility = View.VISIBLE
        }
        if (task is NoopTask) {
            binding.label.visibility = View.GONE
        } else {
            binding.label.visibility = View.VISIBLE
        }
        // The title is set even for a NoopTask, whose label is hidden.
        binding.label.setText(task.getTitleRes())
        if (task is NoopTask) {
            lifecycleOwner.lifecycleScope.launch {
                val request = AdRequest(context, AdUnits.NATIVE_9)
                val placement = request.scene
                placement.reportEvent()
                val loader = AdManager.provider
                val prepared: AdResult<Unit>
                // A positive cached count for this placement counts as ready, with no new request
                // or waiting.
                if (loader.getCachedCount(placement.type) > 0) {
                    prepared = AdResult.Success(Unit)
                } else {
                    loader.request(request)
                    Logger.d(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + placement
                    )
                    val adFlow = loader.getCachedFlow(placement.type)
                    Logger.d(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + placement + StringDecoder.decode("", "")
                    )
                    // Suspends until the cache flow emits; null means it completed without a
                    // value, which becomes a Failure that is reported for the placement.
                    val loaded = adFlow.firstOrNull()
                    Logger.d(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + request.scene + StringDecoder.decode("", "") + loaded
                    )
                    prepared = if (loaded == null) AdResult.Failure(8) else AdResult.Success(Unit)
                    if (prepared is AdResult.Failure) {
                        request.scene.reportFailure(prepared)
                    }
                }
                if (prepared is AdResult.Success) {
                    // A fresh request for the same unit is built to pull the ready ad from the
                    // provider.
                    val result = AdManager.provider.fetch<NativeAdItem>(AdRequest(context, AdUnits.NATIVE_9))
                    if (result is AdResult.Success) {
                        val ad: NativeAdItem = result.value as NativeAdItem
                        // The cast requires the frame's parent in the item layout to be a
                        // LinearLayout; the 10 dp top margin is only applied once an ad is
                        // fetched.
                        val layoutParams: LinearLayout.LayoutParams =
                            binding.frame.layoutParams as LinearLayout.LayoutParams
                        layoutParams.topMargin = DimensionUtils.dpToPx(10f)
                        val layoutView: FrameLayout = binding.frame
                        layoutView.layoutParams = layoutParams
                        // Every lifecycle state except DESTROYED is at least INITIALIZED, so the
                        // ad is registered as an observer and shown unless the owner is already
                        // destroyed.
                        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                            lifecycleOwner.lifecycle.addObserver(ad)
                            ad.show(layoutView, AdUnits.NATIVE_9)
                        } else {
                            Trace.log(
                                StringDecoder.decode("", "") + StringDecoder.decode("", "") +
                                    lifecycleOwner.lifecycle.currentState
                            )
                        }
                    }
                }
            }
        } else {
            // The non-null assertion throws if a non-Noop task returns no sub-task list.
            val count: Int = task.getSubTasks()?.size!!
            // Pad with empty views so the last row always gets three cells
            val count2: Int = count + 3 - count % 3
            for (i2 in 0 until count2) {
                if (i2 < task.getSubTasks()?.size!!) {
                    val subTask: CleanTask = task.getSubTasks()!![i2]
                    val bind: ConstraintRowBinding =
                        DataBindingUtil.inflate<ConstraintRowBinding>(
                            LayoutInflater.from(context),
                            R.layout.cw,
                            null,
                            false
                        )
                    // Each cell gets its own listener bound to its sub-task, so a tap acts on that
                    // sub-task.
                    bind.rootLayout.setOnClickListener(
                        AdapterClickListener(
                            subTask, 2
                        )
                    )
                    bind.iconImage.setImageResource(subTask.getIconId())
                    bind.labelText.setText(subTask.getTitleRes())
                    taskList.add(bind.getRoot())
                } else {
                    // Blank filler views take up a weighted share of the row, so real cells keep
                    // the same width in a partial row.
                    taskList.add(View(context))
                }
            }
            // A recycled holder still has the rows from its previous bind, which would pile up
            // without this clear.
            if (binding.customView.getChildCount() > 0) {
                binding.customView.removeAllViews()
            }
            var parent: LinearLayout? = null
            val size: Int = taskList.size
            for (i3 in 0 until size) {
                val view: View = taskList.get(i3)
                // A new row starts at every third cell, so cells 0-2 fill row 0 and cells 3-5 fill
                // row 1.
                if (i3 % 3 == 0) {
                    parent = LinearLayout(binding.customView.mContext)
                    parent.setLayoutParams(
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                    // The index i3 / 3 equals the row number, so each row is appended after those
                    // already added.
                    binding.customView.addView(parent, if (i3 == 0) 0 else i3 / 3)
                }
                // A zero width with weight 1 splits each row's width equally among its three
                // cells, after the 4 dp margins on each side.
                val layoutParams: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                layoutParams.leftMargin = DimensionUtils.dpToPx(
                    binding.customView.mContext,
                    4.0f
                )
                layoutParams.rightMargin = DimensionUtils.dpToPx(
                    binding.customView.mContext,
                    4.0f
                )
                layoutParams.topMargin = DimensionUtils.dpToPx(
                    binding.customView.mContext,
                    4.0f
                )
                layoutParams.bottomMargin = DimensionUtils.dpToPx(
                    binding.customView.mContext,
                    4.0f
                )
                layoutParams.weight = 1.0f
                view.layoutParams = layoutParams
                // parent is never null here because the first pass, with i3 = 0, always creates a
                // row before any cell is added.
                parent!!.addView(view)
            }
        }
    }
}
