/*
 * Binds ScanItem rows with a check box, label and icon, where the box shows checked when the item
 * is not excluded. Each box carries its item as a tag, and its clicks go to MergedClickListeners
 * with this adapter. clickListener is a public field that callers may set.
 */
package app.adapter

import android.content.Context
import android.view.View
import app.base.BindingAdapter
import app.base.BindingHolder
import app.databinding.CheckBoxRowBinding
import com.applovin.mediation.nativeAds.MergedClickListeners
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.lib.utils.ScanItem

class SelectableListAdapter(context: Context?, list: ArrayList<ScanItem>?) :
    BindingAdapter<ScanItem?, CheckBoxRowBinding>(
        context!!,
        list as ArrayList<ScanItem?>?
    ) {
    var clickListener: View.OnClickListener? = null

    override fun bindItem(
        binding: CheckBoxRowBinding,
        item: ScanItem?,
        holder: BindingHolder<CheckBoxRowBinding>,
        position: Int
    ) {
        val checkbox = binding.checkBox
        checkbox.setTag(item)
        checkbox.setOnClickListener(MergedClickListeners(this, 7))
        // A null item leaves the row's check state, label and icon as they were.
        if (item != null) {
            checkbox.setChecked(!item.excluded)
            binding.labelText.setText(item.label)
            binding.iconImage.setImageDrawable(item.icon)
        }
        // Compares the holder's adapter position with the last index; with 5 items, only position
        // 4 hides iconBackground.
        if (holder.bindingAdapterPosition == this.items.size - 1) {
            binding.iconBackground.setVisibility(View.GONE)
        }
    }

    override fun getItemLayout(position: Int): Int {
        return R.layout.ch
    }
}
