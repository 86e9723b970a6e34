package com.zaldero.cleaner.app.main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.l1_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.i_2
import androidx.recyclerview.widget.r0_2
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

	override val layoutId get() = R.layout.bw

	var gridAdapter: GridItemAdapter? = null
	lateinit var scanLoader: ToolListBuilder

	var viewModel: ToolsViewModel? = null

	override fun setupViews(savedInstanceState: Bundle?) {
		val container = i_2()
		scanLoader = ToolListBuilder(requireActivity())
		val items = scanLoader.buildToolList(scanLoader.catalog.items)
		val span = getString(R.string.jz).toInt()
		val layoutManager = GridLayoutManager(span)
		binding.itemList.layoutManager = layoutManager
		gridAdapter = GridItemAdapter(items, span, requireContext()).also {
			it.setHasStableIds(true)
		}
		container.c(gridAdapter!!)

		if(scanLoader.toolList.isNotEmpty()) {
			layoutManager.K = SpanLookup(
				container,
				span
			)
			container.c(LayoutItemAdapter(requireContext(), scanLoader.toolList).also {
				it.setHasStableIds(true)
			})
		}

		binding.itemList.adapter = container
		binding.itemList.itemAnimator!!.f = 0L
		(binding.itemList.itemAnimator as r0_2).g = false

		val factory = l1_2.c_2()
		viewModel = l1_2(this, factory).a(ToolsViewModel::class.java)
		mBinding?.mainButton?.setOnClickListener(
			ScanClickListener(
				this,
				0
			)
		)


		binding.lifecycleOwner = this
	}

	override fun onResume() {
		super.onResume()
		gridAdapter!!.updateItems(scanLoader.buildToolList(scanLoader.catalog.items))

		if (viewModel!!.safeStatus().d() as Int? != 3)
		{
			viewModel!!.setSafeStatus(3)
			AnalyticsTracker.getInstance()
				.logEvent("", "", StringDecoder.decodeXor("", ""))
		}

		val icAnim = viewModel!!.animIconRes().d() as Int?
		if (null != icAnim) mBinding?.animIcon!!.setBackgroundResource(icAnim)
		mBinding?.animButton?.setOnClickListener(
			ScanClickListener(
				this,
				1
			)
		)

		val currentSuggestionDeleteFileCount = viewModel?.deleteFileTextRes()?.d() as Int?
		if (null != currentSuggestionDeleteFileCount) mBinding?.deleteFileText?.setText(
			currentSuggestionDeleteFileCount)
		val currentSuggestionReleaseRamSize = viewModel?.releaseRamTextRes()?.d() as Int?
		if (null != currentSuggestionReleaseRamSize)
			mBinding?.releaseRamText?.setText(
				currentSuggestionReleaseRamSize)

		val icSafeScan = viewModel?.safeScanIconRes()?.d() as Int?
		if (null != icSafeScan) mBinding?.safeScanIcon!!.setBackgroundResource(icSafeScan)
		mBinding?.safeScanIcon?.setOnClickListener(
			ScanClickListener(
				this,
				2
			)
		)

		mBinding?.safeScanIcon?.visibility =
			if (viewModel?.safeStatus()
					?.d() as Int? == 0
			) View.GONE else View.VISIBLE

		val currentVirusCount = viewModel?.virusTextRes()?.d() as Int?
		if (null != currentVirusCount) mBinding?.virusText?.setText(
			currentVirusCount)
		mBinding?.statusLayout?.visibility = if (viewModel?.safeStatus()
				?.d() as Int? == 0
		) View.VISIBLE else View.GONE
		mBinding?.statusHint?.visibility =
			if (viewModel?.safeStatus()
					?.d() as Int? == 0
			) View.VISIBLE else View.GONE
	}

	// Grid items take one cell, every other adapter spans the whole row
	class SpanLookup(private val mAdapter: i_2, private val mSpanCount: Int) : GridLayoutManager.c_2() {
		override fun c(position: Int): Int {
			return if (mAdapter.locateItem(position)?.first !is GridItemAdapter) mSpanCount else 1
		}
	}

	companion object {
		const val defaultIndex = 0
	}
}
