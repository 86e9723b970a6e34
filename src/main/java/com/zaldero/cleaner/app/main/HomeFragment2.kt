/*
 * Builds the home screen: a grid of tool items, an optional full-width list below it, and a header
 * pager of scan animation pages with tabs. setupViews fills a ConcatAdapter, and SpanLookup uses
 * the adapter order: cells from GridItemAdapter take one column and anything else takes the whole
 * row. The header turns tab keys into one fragment and one title per key, in the same order, so
 * TabLayoutMediator can index titles by pager position. Clicks on the footer, and on the start
 * button when there is only one page, go through trackEvent.
 */
package com.zaldero.cleaner.app.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.SimpleItemAnimator
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.AppFlags
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.base.BaseFragment
import com.zaldero.cleaner.app.main.adapter.GridItemAdapter
import com.zaldero.cleaner.app.main.adapter.LayoutItemAdapter
import com.zaldero.cleaner.app.main.guide.CleanScanAnimFragment
import com.zaldero.cleaner.app.main.guide.SimilarPhotoCleanAnimFragment
import com.zaldero.cleaner.app.main.guide.VirusScanAnimFragment
import com.zaldero.cleaner.app.tool.locateItem
import com.zaldero.cleaner.lib.utils.AppContext
import com.google.android.material.tabs.TabLayoutMediator
import d3.ScanPagerAdapter
import app.actions.CleanTask
import app.actions.ToolListBuilder
import app.actions.ToolPlaceholder
import app.databinding.IncludeListBaseBinding
import analytics.AnalyticsTracker

class HomeFragment2 : BaseHomeFragment<IncludeListBaseBinding>() {

	override fun getLayoutId(): Int = R.layout.bv

	override fun setupViews(savedInstanceState: Bundle?) {
		val binding = binding!!
		val container = ConcatAdapter()
		val builder = ToolListBuilder(requireActivity())
		val items = builder.buildToolList(builder.catalog.items)

		// The column count comes from a string resource, so a non-numeric value throws
		// NumberFormatException here.
		val span = getString(R.string.jz).toInt()
		val mod = items.size % span

		// Fill the last grid row with placeholders
		if (resources.getBoolean(R.bool.g) && mod != 0)
			// This only runs when the boolean resource is set. With 7 items and 4 columns, mod is
			// 3, so 4 - 3 = 1 placeholder is added and the grid ends on a full row of 8.
			for (i in 0 until span - mod) items += ToolPlaceholder(requireActivity())

		val layoutManager = GridLayoutManager(requireContext(), span)

		binding.itemList.layoutManager = layoutManager
		val gridAdapter = GridItemAdapter(items, span, requireContext()).also {
			it.setHasStableIds(true)
		}
		container.addAdapter(gridAdapter)

		// The lookup queries the container on every call, so the list adapter added after this
		// line is covered too.
		layoutManager.spanSizeLookup = SpanLookup(container, span)

		if (builder.getToolList().isNotEmpty()) {
			container.addAdapter(LayoutItemAdapter(requireContext(), builder.getToolList()).also {
				it.setHasStableIds(true)
			})
		}

		binding.itemList.adapter = container
		// A zero change duration and no change animations let rebound items update in place
		// without a cross-fade.
		binding.itemList.itemAnimator!!.changeDuration = 0L
		(binding.itemList.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
		binding.lifecycleOwner = this

		binding.footerInclude.rootLayout.setOnClickListener { v: View ->
			trackEvent("scan_home")
		}

		val isScanEnabled = AppFlags.enabled
		val tabKeys: MutableList<String> = ArrayList()
		val fragments: MutableList<BaseFragment<*>> = ArrayList()
		for (key in tabKeys) {
			if (key == StringDecoder.decodeXor("", "")) {
				fragments.add(CleanScanAnimFragment())
			} else if (key == StringDecoder.decodeXor("", "")) {
				fragments.add(SimilarPhotoCleanAnimFragment())
			} else if (key == StringDecoder.decodeXor("", "")) {
				fragments.add(VirusScanAnimFragment())
			} else {
				// Any key outside the three known ones aborts setup, so fragments and titles never
				// get out of step.
				throw IllegalArgumentException(
					StringDecoder.decodeXor("", "") + key + StringDecoder.decodeXor("", "")
				)
			}
		}
		val titles: MutableList<String> = ArrayList()
		for (key in tabKeys) {
			if (key == StringDecoder.decodeXor("", "")) {
				titles.add(
					AppContext.get().getString(R.string.dm)
				)
			} else if (key == StringDecoder.decodeXor("", "")) {
				titles.add(
					AppContext.get().getString(R.string.dn)
				)
			} else if (key == StringDecoder.decodeXor("", "")) {
				titles.add(AppContext.get()
					.getString(R.string.dl))
			} else {
				throw IllegalArgumentException(
					StringDecoder.decodeXor("", "") + key + StringDecoder.decodeXor("", "")
				)
			}
		}
		// ViewPager2 rejects a limit of 0, so an empty page list still passes 1. Otherwise every
		// page stays attached.
		binding.headerInclude.viewPager.setOffscreenPageLimit(fragments.size.coerceAtLeast(1))
		// Swiping is turned off, so pages change only through the tabs.
		binding.headerInclude.viewPager.setUserInputEnabled(false)
		binding.headerInclude.viewPager.setAdapter(
			ScanPagerAdapter(this, fragments)
		)
		// With a single page, the start button is shown and reports the first key as its source.
		if (fragments.size == 1) {
			val startButton: View? = binding.headerInclude.root.findViewById(R.id.ys)
			if (startButton != null) {
				startButton.visibility = View.VISIBLE
				startButton.setOnClickListener(View.OnClickListener { v: View ->
					trackEvent(tabKeys[0])
				})
			}
		}
		TabLayoutMediator(
			binding.headerInclude.tabLayout,
			binding.headerInclude.viewPager
		) { tab, position ->
			tab.setText(
				titles[position]
			)
		}.attach()
	}

	/**
	 * Creates a clean task for the source and selects all its entries when the factory returns
	 * one. It then logs an analytics event whose second argument has the source formatted into it.
	 * The event is logged even when no task is created.
	 */
	fun trackEvent(source: String) {
		val task = CleanTask.Factory.create(requireActivity(), source)
		task?.setSelectAll(true)
		AnalyticsTracker.getInstance().logEvent(
			StringDecoder.decodeXor("", ""),
			String.format(StringDecoder.decodeXor("", ""), source),
			StringDecoder.decodeXor("", "")
		)
	}

	// Grid items take one cell, every other adapter spans the whole row
	class SpanLookup(
		private val mAdapter: ConcatAdapter,
		private val mSpanCount: Int
	) : GridLayoutManager.SpanSizeLookup() {
		/**
		 * A position that locateItem cannot resolve yields null, which is not a GridItemAdapter,
		 * so it gets the full row.
		 */
		override fun getSpanSize(position: Int): Int {
			return if (mAdapter.locateItem(position)?.first !is GridItemAdapter
			) mSpanCount else 1
		}
	}

	companion object {
		const val defaultIndex = 0
	}
}
