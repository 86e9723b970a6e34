/*
 * Builds the tool screen's list of groups and reports to analytics and the ad provider whenever
 * the screen comes back into view. setupViews asks a ToolListBuilder for its catalog and turns
 * each code in catalog.counts into a CleanTask of the matching kind. It keeps only the tasks worth
 * showing and hands them to a ToolGroupAdapter on the binding's RecyclerView. onResume reports a
 * state to AnalyticsHelper and asks the shared AdManager provider for a NATIVE_9 ad.
 */
package com.zaldero.cleaner.app.main

import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.ads.AdManager
import com.zaldero.cleaner.app.ads.AdUnits
import com.zaldero.cleaner.app.base.BaseFragment
import com.zaldero.cleaner.app.main.adapter.ToolAdapter as ToolGroupAdapter
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.utils.ScreenUtils
import com.jallazo.provider.AdRequest as AdRequest2
import app.actions.CleanTask
import app.actions.FilteredListTask
import app.actions.FirstToolCategory
import app.actions.FourthToolCategory
import app.actions.ItemListAction
import app.actions.ListTask
import app.actions.NoopTask
import app.actions.SecondToolCategory
import app.actions.ThirdToolCategory
import app.actions.ToolListBuilder
import activitycards.PathListView
import activitycards.PathListViewAlt
import app.databinding.CustomCardBinding

class ToolFragment : BaseFragment<CustomCardBinding>() {

    /**
     * Set in setupViews and null before that, which is why later uses go through safe calls.
     */
    var adapter: ToolGroupAdapter? = null

    override fun getLayoutId(): Int = R.layout.bx

    override fun setupViews(savedInstanceState: Bundle?) {

        // activity!! throws if the fragment is not attached to an activity when its views are set
        // up.
        val context = activity!!
        val cat = ToolListBuilder(context)
        val groups = ArrayList<CleanTask>()
        // Each code gives at most one task, in catalog order, so the order of rows in the adapter
        // follows the order of counts.
        cat.catalog.counts.forEach { mode ->
            var task: CleanTask? = null
            when (mode) {
                ToolListBuilder.CODE_ONE -> {
                    task = ListTask(context, cat.catalog)
                }
                ToolListBuilder.CODE_TWO -> {
                    task = ItemListAction(context, cat.catalog)
                }
                ToolListBuilder.CODE_THREE -> {
                    task = FilteredListTask(context, cat.catalog)
                }
                ToolListBuilder.CODE_FOUR -> {
                    task = NoopTask(context)
                }
                ToolListBuilder.CODE_FIVE -> {
                    return@forEach
                    task = PathListViewAlt(context, cat.catalog)
                }
                ToolListBuilder.CODE_SIX -> {
                    return@forEach
                    task = PathListView(context, cat.catalog)
                }
                ToolListBuilder.CODE_SEVEN -> {
                    task = ThirdToolCategory(context, cat.catalog)
                }
                ToolListBuilder.CODE_EIGHT -> {
                    task = SecondToolCategory(context, cat.catalog)
                }
                ToolListBuilder.CODE_NINE -> {
                    task = FirstToolCategory(context, cat.catalog)
                }
                ToolListBuilder.CODE_TEN -> {
                    task = FourthToolCategory(context, cat.catalog)
                }
                else -> {
                    // Codes not listed above fall back to the same ListTask as CODE_ONE.
                    task = ListTask(context, cat.catalog)
                }
            }
            // A NoopTask is always kept. Any other task is kept only when getSubTasks() is
            // non-empty, so a category with nothing in it adds no row.
            if (task is NoopTask || task?.getSubTasks()!!.isNotEmpty()) {
                groups.add(task!!)
            }
        }

        binding!!.customView.layoutManager = LinearLayoutManager(this.context)
        // Stable ids let RecyclerView match rows across updates. Item animations are switched off
        // two lines below.
        adapter = ToolGroupAdapter(groups, this.context!!, viewLifecycleOwner).apply {
            setHasStableIds(true)
        }
        binding!!.customView.adapter = adapter
        binding!!.customView.itemAnimator = null
        // The divider's height is set to the full screen height reported by ScreenUtils.
        val lp = binding!!.divider.layoutParams as LinearLayout.LayoutParams
        lp.height = ScreenUtils.screenHeight(this.context)
        binding!!.divider.layoutParams = lp

        // When the resumed flag is true, only the row at position 1 is refreshed, with false
        // passed as the change payload.
        adapter?.let {
            if (resumed)
                it.notifyItemChanged(1, false)
        }

    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.reportState("",false)
        // A new ad request is made on every resume, not once per fragment.
        AdManager.provider.request(AdRequest2(requireContext(),
            AdUnits.NATIVE_9))

    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
