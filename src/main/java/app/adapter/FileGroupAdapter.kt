/*
 * Shows ScanItem records grouped by RecordGroup in an expandable grid, each child being a
 * Glide-loaded thumbnail with a check box. A group header shows the group's date as text and a
 * toggle label chosen by whether every item in the group is selected. The header toggle goes to a
 * ClickDispatcher holding the group. Child check changes go to a SelectionChangeListener and
 * thumbnail taps to a ClickDispatcher, both holding this adapter and the item. The CleanManager,
 * title and subtitle passed in are kept as public fields for those collaborators.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import app.base.ClickDispatcher
import app.cleanup.CleanManager
import app.databinding.CheckRowBinding
import app.databinding.FooterBinding2
import bindings.BindingHolder
import entity.ScanItem
import model.RecordGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.cusview.ItemStripLayout
import com.zaldero.cleaner.app.tool.DateFormatter
import com.zaldero.cleaner.lib.utils.DimensionUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * context and list are forced non-null with !! before reaching the base class, so passing null for
 * either throws NullPointerException at construction.
 */
class FileGroupAdapter(
    context: Context?,
    list: CopyOnWriteArrayList<RecordGroup>?,
    listener: CleanManager,
    title: String,
    subtitle: String
) :
    ExpandableGridAdapter<RecordGroup, ScanItem, FooterBinding2, CheckRowBinding>(
        list!!,
        3,
        context!!
    ) {
    val listener: CleanManager
    val title: String
    val subtitle: String

    init {
        this.listener = listener
        this.title = title
        this.subtitle = subtitle
    }

    override fun bindParent(binding: FooterBinding2, group: RecordGroup, isExpanded: Boolean) {
        // Starts true and is cleared by the first unselected item, ending the scan. An empty group
        // therefore counts as all selected; for items selected, selected, unselected, the loop
        // stops at the third and the result is false.
        var allSelected = true
        for (v2Photo in group.items) {
            if (!v2Photo.selected) {
                allSelected = false
                break
            }
        }

        val stringRes = if (allSelected) R.string.hi else R.string.i4
        binding.subCaptionText.setText(stringRes)

        val year = DateFormatter.convertDateToString(group.date)
        binding.captionText.setText(year)

        // The toggle label's click handler receives the whole group, not a single item.
        binding.subCaptionText.setOnClickListener(ClickDispatcher(4, this, group))
    }

    override fun bindChild(binding: CheckRowBinding, item: ScanItem, group: RecordGroup) {

        val selected = item.selected
        with(binding) {
            checkBox.setChecked(selected)
            dividerView.setVisibility(if (item.selected) View.VISIBLE else View.GONE)
            labelText.setText(group.name)
            // The DATA strategy caches the original file data on disk rather than the cropped
            // result. The mipmap placeholder shows until the load finishes, and centerCrop fills
            // the cell.
            Glide.with(context).load(item.path).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(
                ResourcesCompat.getDrawable(context.resources, R.mipmap.bm, null)
            ).centerCrop().into(iconImage)
            checkBox.setOnCheckedChangeListener(SelectionChangeListener(1, this@FileGroupAdapter, item))
            iconImage.setOnClickListener(ClickDispatcher(5, this@FileGroupAdapter, item))
        }
    }

    override fun createParentBinding(viewGroup: ViewGroup?): FooterBinding2 {
        val inflater = LayoutInflater.from(context)
        return FooterBinding2.inflate(inflater, viewGroup, false)
    }

    override fun createChildBinding(parent: ItemStripLayout<BindingHolder>): CheckRowBinding {
        val inflater = LayoutInflater.from(context)
        return CheckRowBinding.inflate(inflater, parent, false)
    }

    override fun getChildList(groupPosition: Int): List<ScanItem> {
        val group = getGroup(groupPosition)
        // A missing group yields a fresh empty list, so the grid renders no children for that
        // position.
        return if (group != null) group.items else ArrayList<ScanItem>()
    }

    /**
     * A width of 0 with weight 1 makes cells in a strip share its width equally. Height is fixed
     * at 105dp and each side gets a 4dp margin, so neighbouring cells sit 8dp apart.
     */
    override fun createChildLayoutParams(): LinearLayout.LayoutParams {
        val itemSize = DimensionUtils.dpToPx(105f)
        val spacing = DimensionUtils.dpToPx(context, 4f)
        val params = LinearLayout.LayoutParams(
            0,
            itemSize
        )
        params.weight = 1f
        params.leftMargin = spacing
        params.rightMargin = spacing
        params.bottomMargin = spacing
        params.topMargin = spacing
        return params
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
