/*
 * Builds the home screen: a grid of tool items, optionally followed by a second list in full-width
 * rows, all fed through one ConcatAdapter. setupViews wires the RecyclerView, the adapters, the
 * view model and the clean button. onResume then rebuilds the tool list and picks state 0 or 1
 * from a stored timestamp. It also sets the visibility, labels, icons and backgrounds of the
 * header and footer views from the view model's LiveData values. Several text LiveData fields are
 * created only when onResume finds them null, so their values are computed once per view model and
 * reused after that. onResume reads repository and adapter without null checks, so it relies on
 * setupViews having set them first.
 */
package com.zaldero.cleaner.app.main

import app.actions.ToolListBuilder
import app.actions.ToolsViewModel
import analytics.AnalyticsTracker
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.util.EventLogHelpers
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.main.adapter.GridItemAdapter
import com.zaldero.cleaner.app.main.adapter.LayoutItemAdapter
import com.zaldero.cleaner.app.tool.locateItem
import com.zaldero.cleaner.lib.utils.StatsUtils
import com.zaldero.cleaner.lib.utils.StorageUtils
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import app.databinding.HomeBinding
import flags.FeatureFlags
import listeners.HomeClickListener

class HomeFragment : BaseHomeFragment<HomeBinding>() {

    /**
     * Assigned in setupViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var repository: ToolListBuilder
    /**
     * Kept as a field so onResume can swap in a rebuilt list without recreating the adapter.
     */
    var adapter: GridItemAdapter? = null
    var viewModel: ToolsViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.bu
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Starts with no adapters; the grid adapter is appended first and the secondary list after
        // it, so grid positions always come first.
        val concatAdapter = ConcatAdapter(*arrayOfNulls<RecyclerView.Adapter<*>>(0))
        repository = ToolListBuilder(requireActivity())
        val itemList = repository.buildToolList(repository.catalog.toolItemBuilders)
        // The span count comes from a string resource; a value that is not an integer makes toInt
        // throw NumberFormatException.
        val spanCount = getString(R.string.jz).toInt()
        val layoutManager = GridLayoutManager(context, spanCount)
        binding!!.recyclerView.layoutManager = layoutManager
        adapter = GridItemAdapter(itemList, spanCount, requireContext()).apply {
            // Stable ids let the item animator match rows across replaceItems calls.
            this.setHasStableIds(true)
        }
        concatAdapter.addAdapter(adapter!!)

        // The span lookup is installed only when a secondary list exists; otherwise every item
        // keeps the default span of 1, which suits the grid-only case.
        if (repository.getToolList().isNotEmpty()) {
            layoutManager.spanSizeLookup = GridSpanSizeLookup(concatAdapter, spanCount)
            val secondaryList = repository.getToolList()
            val smallAdapter = LayoutItemAdapter(requireContext(), secondaryList).apply {
                this.setHasStableIds(true)
            }
            concatAdapter.addAdapter(smallAdapter)
        }

        binding!!.recyclerView.setAdapter(concatAdapter)
        // A zero change duration together with disabled change animations stops rows flickering
        // when onResume replaces the items.
        binding!!.recyclerView.itemAnimator!!.changeDuration = 0L
        ((binding!!.recyclerView.itemAnimator) as SimpleItemAnimator?)!!.supportsChangeAnimations = false
        // NewInstanceFactory builds the view model through its no-argument constructor, scoped to
        // this fragment's ViewModelStore.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            ToolsViewModel::class.java
        )
        // The integer passed to HomeClickListener selects the action: 3 for the clean button, 0
        // for the action view, 1 for the action icon and 2 for the footer button.
        binding?.cleanButton?.setOnClickListener(HomeClickListener(this, 3))
        binding!!.setFragment(this@HomeFragment)
    }

    override fun onResume() {
        super.onResume()

        val finalList = repository.buildToolList(
            repository.catalog.toolItemBuilders
        )
        // Rebuilt on every resume so the grid reflects changes made while the screen was not
        // visible.
        adapter!!.replaceItems(finalList)

        // State 1 once the stored time is older than the configured interval, otherwise state 0
        val decodedName = StringDecoder.decodeXor("", "")
        val firstInstallTime = FeatureFlags.getTimestamp(decodedName)
        // Example: with an interval of 86,400,000 ms, a timestamp one hour old gives state 0 and
        // one two days old gives state 1.
        if (System.currentTimeMillis() - firstInstallTime <= FeatureFlags.getInterval()) {
            val state = viewModel!!.getStateLiveData().value as Int?
            if (state == null || state != 0) {
                viewModel!!.setState(0)
                val analyticsTracker = AnalyticsTracker.getInstance()
                val eventName = StringDecoder.decodeXor("", "")
                val eventValue = ""
                val eventParam = ""
                EventLogHelpers.trackHiddenEvent(eventValue, eventParam, analyticsTracker, eventName)
            }
        } else {
            val state = viewModel!!.getStateLiveData().value as Int?
            if (state == null || state != 1) {
                viewModel!!.setState(1)
                val analyticsTracker = AnalyticsTracker.getInstance()
                val eventName = StringDecoder.decodeXor("", "")
                val eventValue = ""
                val eventParam = ""
                EventLogHelpers.trackHiddenEvent(eventValue, eventParam, analyticsTracker, eventName)
            }
        }

        val iconRes = viewModel!!.getIconLiveData().value as Int?
        if (iconRes != null) {
            binding!!.statusBackground.setBackgroundResource(iconRes)
        }

        binding?.actionView?.let {
            // 0 and 8 are View.VISIBLE and View.GONE; the action view shows in states 0 and 1 and
            // hides only while the state is unset or holds another value.
            it.visibility =
                if ((viewModel?.getStateLiveData()?.value as Int?) == 0 ||
                    (viewModel?.getStateLiveData()?.value as Int?) == 1
                ) 0 else 8
        }

        binding?.countText?.let {
            val text = if (viewModel != null) {
                // The count is read only when the LiveData is first created; later resumes show
                // the same cached string.
                if (viewModel!!.messageLiveData == null) {
                    viewModel!!.messageLiveData = MutableLiveData<String>()
                    viewModel!!.messageLiveData!!.setValue(StatsUtils.getCount().toString())
                }
                viewModel!!.messageLiveData!!.value
            } else null
            it.setText(text)
        }

        binding?.sizeText?.let {
            val text = if (viewModel != null) {
                if (viewModel!!.hintLiveData == null) {
                    viewModel!!.hintLiveData = MutableLiveData<String>()
                    val hintLiveData = viewModel!!.hintLiveData
                    val storageSize = StorageUtils.getTotalSize()
                    val availableSize = StorageUtils.getAvailableSize()
                    FormatUtils.formatTrashSize(storageSize)
                    // Shows used space as total minus available, e.g. 64 GB total with 20 GB free
                    // gives 44 GB.
                    hintLiveData!!.setValue(
                        FormatUtils.formatTrashSize(
                            storageSize - availableSize
                        )
                    )
                }
                viewModel!!.hintLiveData!!.value
            } else null
            it.setText(text)
        }

        binding?.totalText?.let {
            val text = if (viewModel != null) {
                if (viewModel!!.footerLiveData == null) {
                    viewModel!!.footerLiveData = MutableLiveData<String>()
                    val footerLiveData = viewModel!!.footerLiveData
                    val storageSize = StorageUtils.getTotalSize()
                    val availableSize = StorageUtils.getAvailableSize()
                    val formattedStorage = FormatUtils.formatTrashSize(storageSize)
                    FormatUtils.formatTrashSize(storageSize - availableSize)
                    // The footer text is a slash followed by the formatted total capacity, shown
                    // next to the used size in sizeText.
                    footerLiveData!!.setValue("/$formattedStorage")
                }
                viewModel!!.footerLiveData!!.value
            } else null
            it.setText(text)
        }

        if (viewModel != null) {
            if (viewModel!!.titleLiveData == null) {
                viewModel!!.titleLiveData = MutableLiveData<Int>()
                // The title starts as iconResA and is set only here, when the LiveData is first
                // created.
                viewModel!!.titleLiveData!!.setValue(viewModel!!.iconResA)
            }
            val titleResId = viewModel!!.titleLiveData!!.value as Int?
            if (titleResId != null) {
                binding!!.actionIcon.setImageResource(titleResId)
            }
        }

        binding?.actionView?.setOnClickListener(HomeClickListener(this, 0))

        // The icon is not clickable in state 0, and is clickable in state 1 or while the state is
        // unset.
        binding?.actionIcon?.setClickable(!((viewModel?.getStateLiveData()?.value as Int?) == 0))

        // Icon visibility is changed only when the resource string differs from the decoded value;
        // otherwise the icon keeps its current visibility.
        if (!TextUtils.equals(getString(R.string.dq), StringDecoder.decodeXor("", ""))) {
            binding?.actionIcon?.setVisibility(
                if ((viewModel?.getStateLiveData()?.value as Int?) == 0 ||
                    (viewModel?.getStateLiveData()?.value as Int?) == 1
                ) 8 else 0
            )

        }

        binding?.actionIcon?.setOnClickListener(HomeClickListener(this, 1))

        // The footer view is hidden in states 0 and 1 and shown otherwise.
        binding?.footerView?.setVisibility(
            if ((viewModel?.getStateLiveData()?.value as Int?) == 0 ||
                (viewModel?.getStateLiveData()?.value as Int?) == 1
            ) 8 else 0
        )

        if (viewModel != null) {
            val labelResId = viewModel!!.getPrimaryLiveData().value as Int?
            if (labelResId != null) {
                binding?.primaryLabel?.setText(labelResId)
            }
        }

        if (viewModel != null) {
            val labelResId = viewModel!!.getSecondaryLiveData().value as Int?
            if (labelResId != null) {
                binding?.secondaryLabel?.setText(labelResId)
            }
        }

        if (viewModel != null) {
            val backgroundRes = viewModel!!.getTintLiveData().value as Int?
            if (backgroundRes != null) {
                binding!!.footerButton.setBackgroundResource(backgroundRes)
            }
        }

        binding?.footerButton?.setOnClickListener(HomeClickListener(this, 2))

        // The footer button is hidden only in state 0.
        binding?.footerButton?.setVisibility(if ((viewModel?.getStateLiveData()?.value as Int?) == 0) View.GONE else View.VISIBLE)

        if (viewModel != null) {
            val labelResId = viewModel!!.getLabelLiveData().value as Int?
            if (labelResId != null) {
                binding?.stateLabel?.setText(labelResId)
            }
        }

        // The status and hint views appear only in state 0, the reverse of the footer button.
        binding?.statusView?.setVisibility(if ((viewModel?.getStateLiveData()?.value as Int?) == 0) View.VISIBLE else View.GONE)
        binding?.hintView?.setVisibility(if ((viewModel?.getStateLiveData()?.value as Int?) == 0) View.VISIBLE else View.GONE)
    }

    // Grid items take a single span, every other item fills the whole row
    internal class GridSpanSizeLookup(
        private val concatAdapter: ConcatAdapter,
        private val spanCount: Int
    ) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // The result's first element is checked against GridItemAdapter; a null result or any
            // other adapter gives a full row. Example: with spanCount 4, grid items sit four to a
            // row and each secondary item takes a row alone.
            val locateResult = concatAdapter.locateItem(position)
            return if (locateResult?.first is GridItemAdapter)
                1
            else spanCount
        }
    }

    companion object {
        const val hiddenFlag = 0
    }
}
