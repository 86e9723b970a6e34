/*
 * Shows a two-level expandable list in which each group expands into rows of fixed width. The
 * group's child list is cut into strips of `columns` items, and each strip is one child row of the
 * underlying BaseExpandableListAdapter. Subclasses supply the data through `parents` and
 * getChildList, and build and bind views through the create and bind hooks. This class handles
 * recycling, row counting and slicing. Group views keep their binding in the view tag, while child
 * strips keep their bindings in the strip's items list.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.LinearLayout
import bindings.BindingHolder
import com.zaldero.cleaner.app.cusview.ItemStripLayout

abstract class ExpandableGridAdapter<PARENT : Any, SON : Any, PARENT_BINDING : BindingHolder, SON_BINDING : BindingHolder>(
    @JvmField val parents: List<PARENT>,
    @JvmField val columns: Int,
    @JvmField val context: Context
) :
    BaseExpandableListAdapter() {
    /**
     * Scratch list refilled on every getChildView call with the items of the row being drawn; its
     * contents only mean something within that call.
     */
    @JvmField
    val childBuffer: ArrayList<SON> = ArrayList(columns)

    abstract fun createParentBinding(parent: ViewGroup?): PARENT_BINDING
    abstract fun bindParent(
        binding: PARENT_BINDING,
        info: PARENT,
        isExpanded: Boolean
    )

    abstract fun createChildBinding(container: ItemStripLayout<BindingHolder>): SON_BINDING
    abstract fun bindChild(
        binding: SON_BINDING,
        son: SON,
        info: PARENT
    )

    abstract fun getChildList(groupPosition: Int): List<SON>
    abstract fun createChildLayoutParams(): LinearLayout.LayoutParams

    final override fun getChild(groupPosition: Int, childPosition: Int): SON {
        return getChildList(groupPosition)[childPosition]
    }

    final override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * Counts rows, not items, by rounding up: 7 items in 3 columns gives 7 / 3 = 2 with remainder
     * 1, so 3 rows. `columns` must be positive, because zero makes the division throw
     * ArithmeticException.
     */
    final override fun getChildrenCount(groupPosition: Int): Int {
        val data = getChildList(groupPosition)
        val mod = data.size % columns
        var res = data.size / columns
        if (mod != 0) {
            res++
        }
        return res
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val data = getChildList(groupPosition)
        var itemView = convertView
        // A new strip gets one binding per column up front, so a recycled strip always has
        // `columns` cells to bind into. All cells share one layout params object from
        // createChildLayoutParams.
        if (itemView == null) {
            val strip = ItemStripLayout<BindingHolder>(context)
            itemView = strip
            strip.visibleCount = columns
            strip.orientation = LinearLayout.HORIZONTAL
            val childLayoutParams = createChildLayoutParams()
            for (i in 0..<columns) {
                val binding: BindingHolder = createChildBinding(strip)
                strip.items.add(i, binding)
                strip.addView(binding.getRoot(), childLayoutParams)
            }
        }
        val strip = itemView as ItemStripLayout<*>
        // prepare data
        val buffer = this.childBuffer
        buffer.clear()
        // Row r covers list indexes r*columns up to r*columns+columns-1. For row 2 of 7 items in 3
        // columns that is 6, 7 and 8; only index 6 exists, so the buffer holds one item.
        for (i in 0..<columns) {
            val pos = childPosition * columns + i
            if (pos < data.size) {
                buffer.add(data[pos])
            }
        }
        // Passes the count of filled cells, which is below `columns` only on a short final row.
        strip.setItemSize(buffer.size)
        for (i in buffer.indices) {
            val binding = strip.items[i] as BindingHolder
            val son = buffer[i]
            val group = getGroup(groupPosition)
            // A group index past the end of `parents` yields null, and the row is left unbound.
            if (group != null) {
                bindChild(binding as SON_BINDING, son, group)
            }
        }
        return itemView
    }

    final override fun getGroup(groupPosition: Int): PARENT? {
        if (parents.size > groupPosition) {
            return parents[groupPosition]
        }
        return null
    }

    final override fun getGroupCount(): Int {
        return parents.size
    }

    final override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    final override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var convertView = convertView
        var binding: PARENT_BINDING?
        if (convertView == null) {
            binding = createParentBinding(parent)
            convertView = (binding as BindingHolder).getRoot()
            convertView.setTag(binding)
        } else {
            binding = convertView.getTag() as PARENT_BINDING?
        }
        val group = getGroup(groupPosition)
        if (binding != null && group != null) {
            bindParent(binding, group, isExpanded)
        }
        return convertView
    }

    final override fun hasStableIds(): Boolean {
        return false
    }

    final override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }
}
