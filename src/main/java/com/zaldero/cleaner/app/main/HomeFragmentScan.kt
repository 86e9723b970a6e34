/*
 * Shows the scan home screen: a tool grid with an optional full-width list, action buttons, and
 * status views driven by ToolsViewModel. setupViews creates scanLoader, gridAdapter and viewModel,
 * and onResume dereferences them with !! or lateinit access, so setupViews must run before the
 * first resume. Each resume rebuilds the grid items from the catalog and copies the current view
 * model values into icons, texts and visibility. The three click targets share ScanClickListener
 * and differ only by the index 0, 1 or 2 passed to it.
 */
package com.zaldero.cleaner.app.main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.SimpleItemAnimator
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.main.adapter.GridItemAdapter
import com.zaldero.cleaner.app.main.adapter.LayoutItemAdapter
import com.zaldero.cleaner.app.tool.locateItem
import d3.ScanClickListener
import app.actions.ToolListBuilder
import app.actions.ToolsViewModel
import app.databinding.HomeScanBinding
import analytics.AnalyticsTracker

class HomeFragmentScan : BaseHomeFragment<HomeScanBinding>() {

	override fun getLayoutId(): Int = R.layout.bw

	private val mBinding get() = binding

	var gridAdapter: GridItemAdapter? = null
	lateinit var scanLoader: ToolListBuilder

	var viewModel: ToolsViewModel? = null

	override fun setupViews(savedInstanceState: Bundle?) {
		val container = ConcatAdapter()
		scanLoader = ToolListBuilder(requireActivity())
		val items = scanLoader.buildToolList(scanLoader.catalog.items)
		val span = getString(R.string.jz).toInt()
		val layoutManager = GridLayoutManager(requireContext(), span)
		binding!!.itemList.layoutManager = layoutManager
		gridAdapter = GridItemAdapter(items, span, requireContext()).also {
			it.setHasStableIds(true)
		}
		container.addAdapter(gridAdapter!!)

		// The span lookup is installed only when the list adapter is added. Without it, the
		// default lookup gives every cell, grid or not, one column.
		if(scanLoader.getToolList().isNotEmpty()) {
			layoutManager.spanSizeLookup = SpanLookup(
				container,
				span
			)
			container.addAdapter(LayoutItemAdapter(requireContext(), scanLoader.getToolList()).also {
				it.setHasStableIds(true)
			})
		}

		binding!!.itemList.adapter = container
		binding!!.itemList.itemAnimator!!.changeDuration = 0L
		(binding!!.itemList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

		// The model is scoped to this fragment, so it persists across configuration changes and
		// onResume reads the same instance.
		val factory = ViewModelProvider.NewInstanceFactory()
		viewModel = ViewModelProvider(this, factory).get(ToolsViewModel::class.java)
		mBinding?.mainButton?.setOnClickListener(
			ScanClickListener(
				this,
				0
			)
		)


		binding!!.lifecycleOwner = this
	}

	override fun onResume() {
		super.onResume()
		// The grid is rebuilt on each resume so it reflects catalog changes made while the
		// fragment was hidden.
		gridAdapter!!.replaceItems(scanLoader.buildToolList(scanLoader.catalog.items))

		// A null status also differs from 3, so the first resume sets it and logs. While it stays
		// 3, later resumes skip both steps.
		if (viewModel!!.safeStatus().value as Int? != 3)
		{
			viewModel!!.setSafeStatus(3)
			AnalyticsTracker.getInstance()
				.logEvent("", "", StringDecoder.decodeXor("", ""))
		}

		val icAnim = viewModel!!.animIconRes().value as Int?
		if (null != icAnim) mBinding?.animIcon!!.setBackgroundResource(icAnim)
		mBinding?.animButton?.setOnClickListener(
			ScanClickListener(
				this,
				1
			)
		)

		// The value is passed to setText(Int), so it is treated as a string resource id, not as a
		// number to display.
		val currentSuggestionDeleteFileCount = viewModel?.deleteFileTextRes()?.value as Int?
		if (null != currentSuggestionDeleteFileCount) mBinding?.deleteFileText?.setText(
			currentSuggestionDeleteFileCount)
		val currentSuggestionReleaseRamSize = viewModel?.releaseRamTextRes()?.value as Int?
		if (null != currentSuggestionReleaseRamSize)
			mBinding?.releaseRamText?.setText(
				currentSuggestionReleaseRamSize)

		val icSafeScan = viewModel?.safeScanIconRes()?.value as Int?
		if (null != icSafeScan) mBinding?.safeScanIcon!!.setBackgroundResource(icSafeScan)
		mBinding?.safeScanIcon?.setOnClickListener(
			ScanClickListener(
				this,
				2
			)
		)

		// The safe scan icon and the status layout and hint are mutually exclusive. Status 0 shows
		// the status views and hides the icon, and any other value, null included, does the
		// reverse.
		mBinding?.safeScanIcon?.visibility =
			if (viewModel?.safeStatus()
					?.value as Int? == 0
			) View.GONE else View.VISIBLE

		val currentVirusCount = viewModel?.virusTextRes()?.value as Int?
		if (null != currentVirusCount) mBinding?.virusText?.setText(
			currentVirusCount)
		mBinding?.statusLayout?.visibility = if (viewModel?.safeStatus()
				?.value as Int? == 0
		) View.VISIBLE else View.GONE
		mBinding?.statusHint?.visibility =
			if (viewModel?.safeStatus()
					?.value as Int? == 0
			) View.VISIBLE else View.GONE
	}

	// Grid items take one cell, every other adapter spans the whole row
	class SpanLookup(private val mAdapter: ConcatAdapter, private val mSpanCount: Int) : GridLayoutManager.SpanSizeLookup() {
		override fun getSpanSize(position: Int): Int {
			return if (mAdapter.locateItem(position)?.first !is GridItemAdapter) mSpanCount else 1
		}
	}

	companion object {
		const val defaultIndex = 0
	}
}
