/*
 * Shows each ScanItem as a checkable row with icon, label and checkbox. Row clicks go to
 * ItemClickListener with action 0, which flips the item's selected flag, tells listener2 and asks
 * this adapter to rebind that row, so the checkbox follows the new flag.
 */
package app.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.butter.junk.cleaner.phone.R
import app.base.BindingAdapter
import app.base.BindingHolder
import app.databinding.CheckItemBinding
import com.zaldero.cleaner.app.listener.ItemCheckedListener
import com.zaldero.cleaner.lib.utils.ScanItem

/**
 * The context is force-unwrapped, so constructing with a null context throws at once.
 */
class ImageItemAdapter(data: ArrayList<ScanItem>?, c: Context?, l: ItemCheckedListener?) :
    BindingAdapter<ScanItem, CheckItemBinding>(c!!, data) {
    val listener2: ItemCheckedListener? = l

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.cz
    }

    override fun bindItem(
        binding: CheckItemBinding,
        item: ScanItem,
        holder: BindingHolder<CheckItemBinding>,
        position: Int
    ) {
        val it = binding as CheckItemBinding
        val item = item as ScanItem?
        if (item != null) {
            if (item.icon != null) {
                it.iconView.setImageDrawable(item.icon)
            } else {
                // Items without an icon fall back to a bundled default image.
                it.iconView.setImageResource(R.mipmap.c3)
            }
            it.labelText.text = item.label
            it.checkBox.isChecked = item.selected
            it.root.setOnClickListener(ItemClickListener(item, this, position, 0))
        }
    }
}
