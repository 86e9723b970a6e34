/*
 * Generic RecyclerView adapter over a mutable list of models. Each row is inflated from a layout
 * chosen by the subclass into a BindingHolder, and filling it in is left to bindItem. Row clicks
 * go through a kind-0 ClickDispatcher, which forwards them to listener. replaceItems and addItems
 * change items and then notify the view.
 */
package app.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingAdapter<MODEL, ITEM : ViewDataBinding>(
    @JvmField val context: Context,
    initial: MutableList<MODEL>?
) : RecyclerView.Adapter<BindingHolder<ITEM>>() {

    interface OnItemClickListener<MODEL, ITEM : ViewDataBinding> {
        fun onItemClick(holder: BindingHolder<ITEM>, position: Int, item: MODEL)
    }

    @JvmField
    var listener: OnItemClickListener<MODEL, ITEM>? = null

    @JvmField
    val items: MutableList<MODEL> = initial ?: mutableListOf()

    abstract fun getItemLayout(viewType: Int): Int

    abstract fun bindItem(binding: ITEM, item: MODEL, holder: BindingHolder<ITEM>, position: Int)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ITEM> {
        val view = LayoutInflater.from(parent.context).inflate(getItemLayout(viewType), parent, false)
        return BindingHolder(view)
    }

    final override fun onBindViewHolder(holder: BindingHolder<ITEM>, position: Int) {
        val safeHolder: BindingHolder<ITEM> = holder
        // Reads bindingAdapterPosition rather than the position argument, and skips binding when
        // it is -1 or past the end of items.
        if (safeHolder.bindingAdapterPosition >= 0 && safeHolder.bindingAdapterPosition < items.size) {
            holder.itemView.setOnClickListener(
                ClickDispatcher(0, this, holder)
            )
            bindItem(holder.binding!!, items[safeHolder.bindingAdapterPosition], holder, safeHolder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = items.size

    fun replaceItems(newList: List<MODEL>) {
        val current = items
        // If newList is items itself, clearing it first would empty both, so the copy is skipped
        // and only the notification runs.
        if (newList !== current) {
            current.clear()
            current.addAll(newList)
        }
        notifyDataSetChanged()
    }

    fun addItems(newList: List<MODEL>) {
        val offset = items.size
        items.addAll(newList)
        // Notifies only the appended range: with 5 existing rows and 3 new ones, positions 5
        // through 7 are inserted.
        notifyItemRangeInserted(offset, newList.size)
    }
}
