package com.zaldero.cleaner.app.cusview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView

/**
 * Expandable tree list of the duplicate-file and chat-media screens: the nodes under [root] down to the max depth,
 * children shown under an expanded node. A tap on a node with children opens or closes it; a tap on another node
 * goes to the tree item click listener.
 */
class ProgressRingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ListView(context, attrs) {

    /** A node: its depth (1 under the root) in the low three bits of [flags], its data and children. */
    class ListItem(@JvmField val data: Any?, parent: ListItem?, @JvmField var expanded: Boolean) {
        @JvmField
        val flags: Int = if (parent == null) 0 else (parent.flags and 7) + 1

        private val parentNode = parent

        val parent: ListItem
            get() = parentNode!!

        @JvmField
        val children: MutableList<ListItem> = ArrayList()

        fun isExpanded() = expanded

        fun isLast() = parentNode != null && parentNode.children.last() === this

        // a node of the last level, shown under its group
        fun isGroupHeader() = children.isEmpty()
    }

    /** Rows of the visible nodes. */
    abstract class SectionAdapter : BaseAdapter() {
        internal var visible: List<ListItem> = emptyList()

        abstract fun getViewType(item: ListItem): Int

        abstract fun getView(position: Int, convertView: View?, parent: ViewGroup, item: ListItem): View

        override fun getCount() = visible.size

        override fun getItem(position: Int): Any = visible[position]

        override fun getItemId(position: Int) = position.toLong()

        override fun getItemViewType(position: Int) = getViewType(visible[position])

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            getView(position, convertView, parent, visible[position])

        fun refresh() = notifyDataSetChanged()
    }

    val root = ListItem(null, null, true)
    private var maxDepth = Int.MAX_VALUE
    private var sectionAdapter: SectionAdapter? = null
    private var treeItemClickListener: TreeHelper.OnTreeItemClickListener? = null

    init {
        setOnItemClickListener { _, _, position, _ ->
            val item = sectionAdapter!!.visible[position]
            if (item.children.isNotEmpty() && (item.flags and 7) < maxDepth) {
                item.expanded = !item.expanded
                rebuild()
            } else {
                treeItemClickListener?.onTreeItemClick(this, item)
            }
        }
    }

    fun setMaxDepth(depth: Int) {
        maxDepth = depth
    }

    fun setAdapter(adapter: SectionAdapter?) {
        sectionAdapter = adapter
        super.setAdapter(adapter)
        rebuild()
    }

    fun setOnTreeItemClickListener(listener: TreeHelper.OnTreeItemClickListener?) {
        treeItemClickListener = listener
    }

    fun addNode(data: Any?, parent: ListItem, expanded: Boolean, selected: Boolean): ListItem {
        val item = ListItem(data, parent, expanded)
        parent.children.add(item)
        return item
    }

    /** Lays the visible nodes out again after nodes were added, removed, opened or closed. */
    fun rebuild() {
        val rows = ArrayList<ListItem>()
        addVisible(root, rows)
        sectionAdapter?.visible = rows
        sectionAdapter?.refresh()
    }

    private fun addVisible(node: ListItem, rows: MutableList<ListItem>) {
        for (child in node.children) {
            rows.add(child)
            if (child.expanded && (child.flags and 7) < maxDepth) {
                addVisible(child, rows)
            }
        }
    }
}
