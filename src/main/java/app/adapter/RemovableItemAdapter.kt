/*
 * Shows each ScanItem as a row with icon and title. The right-hand icon is wired to
 * ItemClickListener action 1, which drops the row from this adapter's items, removes its path from
 * the saved safe list and reports it to listener3 as unchecked.
 */
package app.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.butter.junk.cleaner.phone.R
import app.base.BindingAdapter
import com.zaldero.cleaner.app.base.BindingHolder
import app.databinding.IconRowBinding
import com.zaldero.cleaner.app.listener.ItemCheckedListener
import com.zaldero.cleaner.lib.utils.ScanItem

class RemovableItemAdapter(data: ArrayList<ScanItem>?, c: Context?, l1: ItemCheckedListener) :
    BindingAdapter<ScanItem, ViewDataBinding>(c!!, data) {
    val listener3: ItemCheckedListener = l1

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.d2
    }

    override fun bindItem(
        binding: ViewDataBinding,
        item: ScanItem,
        holder: BindingHolder<ViewDataBinding>,
        position: Int
    ) {
        val it = binding as IconRowBinding
        val item = item as ScanItem?
        if (item != null) {
            if (item.icon != null) {
                it.leftIcon.setImageDrawable(item.icon)
            } else {
                it.leftIcon.setImageResource(R.mipmap.c3)
            }
            it.titleText.text = item.label
            // The listener keeps this bind-time position, which names the row to remove when the
            // icon is tapped.
            it.rightIcon.setOnClickListener(ItemClickListener(position, this, item))
        }
    }
}
