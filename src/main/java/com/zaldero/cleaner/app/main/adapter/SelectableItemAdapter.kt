/*
 * Base adapter for a sectioned list that sorts entries into two kinds of row using the low three
 * bits of each item's flags. getView inflates a group row with the subclass's createHolder, or an
 * item row with a CheckableItemHolder. It stores the holder in the view's tag for reuse and always
 * leaves filling the row to bindViewHolder. Subclasses supply both layouts and the binding.
 */
package com.zaldero.cleaner.app.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.cusview.ProgressRingView as SectionListView
import com.zaldero.cleaner.app.cusview.ProgressRingView.ListItem

abstract class SelectableItemAdapter(var context: Context) : SectionListView.SectionAdapter() {

    var callback: ItemActionCallback? = null

    override fun getViewType(item: ListItem): Int {
        // Only bits 0 to 2 count, and the result is lowered by one. For example, flags 0x9 gives 1
        // and so type 0 (an item row), while flags 0x2 gives type 1 (a group row).
        val flag = item.flags and 0x7
        return flag - 1
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup, item: ListItem): View {
        var view = convertView
        var holder: ItemHolder?
        val type = getViewType(item)
        if (view == null) {
            val inflater = LayoutInflater.from(context)
            // Any type other than 0 uses the group layout, so with getViewTypeCount returning 2
            // the flag bits are expected to hold 1 or 2.
            if ( type != 0) {
                view = inflater.inflate(getGroupLayoutId(), parent, false)
                holder = createHolder(view!!)
            } else {
                view = inflater.inflate(getItemLayoutId(), parent, false)
                holder = CheckableItemHolder(view!!)
            }
            // The holder is stored under the key R.id.ue, so a recycled convertView is bound again
            // without repeating the view lookups.
            view.setTag(R.id.ue, holder)
            holder.selectedItem = item
            holder.position = type
        } else {
            holder = view.getTag(R.id.ue) as ItemHolder
        }
        // Runs for both new and recycled views, and the view type is passed in as the position
        // argument.
        bindViewHolder(holder, item, type)
        return view
    }

    abstract fun createHolder(view: View): ItemHolder
    abstract fun bindViewHolder(holder: ItemHolder, item: ListItem, position: Int)
    override fun getViewTypeCount(): Int {
        return 2
    }
    abstract fun getItemLayoutId(): Int
    abstract fun getGroupLayoutId(): Int

    // Redraws the rows after their selection changed.
    fun updateSelection() = notifyDataSetChanged()

    /**
     * Looks up the title, icon, size and checkbox views once per row. Every layout used with these
     * holders is expected to contain those ids.
     */
    open class ItemHolder(val itemView: View) {
        @JvmField
        public val titleView: TextView = itemView.findViewById(R.id.y3)
        @JvmField
        public val iconView: ImageView  = itemView.findViewById(R.id.le)
        @JvmField
        public val sizeView: TextView = itemView.findViewById(R.id.x8)
        @JvmField
        public val checkBox: ImageView = itemView.findViewById(com.ironsource.sdk.mediation.R.id.checkbox)
        @JvmField
        var selectedItem: ListItem ?=null
        @JvmField
        var position = -1

    }

    class CheckableItemHolder(itemView: View) : ItemHolder(itemView) {
        val checkImage: ImageView
        /**
         * Switches between two mipmap images to show the checked and unchecked look.
         */
        fun setChecked(checked: Boolean) {
            val id = if (checked) R.mipmap.ah else R.mipmap.ag
            checkImage.setImageResource(id)
        }

        init {
            checkImage = itemView.findViewById(R.id.l9)
        }
    }

    companion object

}
