/*
 * Binds each CategoryItem into a row with its icon, label, formatted size and a check box. On
 * every bind it reads the owning activity's scanState to choose between showing a progress bar or
 * showing the check box and size text. Check changes go to a SelectionChangeListener built with
 * the item and this adapter. checkEnabled decides whether the box can be toggled. Both scanState
 * and checkEnabled are read only while binding, so rows reflect a change only after they are bound
 * again.
 */
package app.adapter

import android.view.View
import app.base.BindingAdapter
import app.base.BindingHolder
import model.CategoryItem
import app.databinding.CheckableProgressBinding
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.fc.ui.JunkCleanerActivity
import com.qihoo.cleandroid.sdk.utils.FormatUtils

class CleanItemAdapter(list: ArrayList<CategoryItem>?, activity: JunkCleanerActivity) :
    BindingAdapter<CategoryItem, CheckableProgressBinding>(
        activity.applicationContext,
        list
    ) {
    val activity: JunkCleanerActivity

    var checkEnabled: Boolean = true

    init {
        this.activity = activity
    }

    override fun bindItem(
        binding: CheckableProgressBinding,
        item: CategoryItem,
        holder: BindingHolder<CheckableProgressBinding>,
        position: Int
    ) {
        binding.iconImage.setImageResource(item.iconRes)
        binding.subtitleText.setText(activity.getString(item.labelRes))
        // When scanState is 0 or 1, the bar shows and the check box and size title are hidden; any
        // other value reverses this. INVISIBLE keeps the bar's space, while GONE collapses the
        // other two views.
        binding.progressBar.setVisibility(
            if ((activity.scanState == 1 || activity.scanState == 0)) View.VISIBLE else View.INVISIBLE
        )
        binding.checkBox.setVisibility(
            if ((activity.scanState == 1 || activity.scanState == 0)) View.GONE else View.VISIBLE
        )
        binding.titleText.setVisibility(
            if ((activity.scanState == 1 || activity.scanState == 0)) View.GONE else View.VISIBLE
        )
        val formatSizeSource = FormatUtils.getFormatSizeSource(item.size)
        // The first two entries of the returned array are joined with no separator to form the
        // size label.
        binding.titleText.setText(formatSizeSource[0] + formatSizeSource[1])

        binding.checkBox.setChecked(item.isSelected)
        binding.checkBox.setOnCheckedChangeListener(SelectionChangeListener(2, item, this))
        binding.checkBox.setEnabled(this.checkEnabled)
    }

    override fun getItemLayout(position: Int): Int {
        return R.layout.cg
    }
}
