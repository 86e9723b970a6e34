/*
 * Binds each CleanTask into an icon-and-label row from layout cd. It always sets the icon, the
 * title text and an AdapterClickListener with index 1. Unlike GridItemAdapter, it has no zero-icon
 * case and no margin logic, and its ids equal positions.
 */
package com.zaldero.cleaner.app.main.adapter

import app.actions.CleanTask
import android.content.Context
import app.base.BindingAdapter
import app.base.BindingHolder
import com.butter.junk.cleaner.phone.R
import app.databinding.ImageLabelBinding

class LayoutItemAdapter(context: Context, list: ArrayList<CleanTask>?) : BindingAdapter<CleanTask, ImageLabelBinding>(context, list) {

  override fun bindItem(
      binding: ImageLabelBinding,
      item: CleanTask,
      holder: BindingHolder<ImageLabelBinding>,
      position: Int
  ) {

    (binding as ImageLabelBinding).apply {

      (item as CleanTask).apply {

        iconImage.setImageResource(this.getIconId())
        labelText.setText(this.getTitleRes())
        root.setOnClickListener(AdapterClickListener(this, 1))
      }
    }
  }

  override fun getItemId(position: Int): Long {

    return position.toLong()
  }

  override fun getItemLayout(position: Int): Int {

    return R.layout.cd
  }
}
