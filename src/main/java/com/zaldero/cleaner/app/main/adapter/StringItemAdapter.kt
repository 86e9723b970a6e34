package com.zaldero.cleaner.app.main.adapter

import androidx.databinding.ViewDataBinding
import app.base.BindingAdapter
import app.base.BindingHolder
import com.butter.junk.cleaner.phone.R
import app.databinding.PlainViewBaseBinding

class StringItemAdapter protected constructor(): BindingAdapter<PlainViewBaseBinding, Any>(null, null) {

  override fun bindItem(binding: ViewDataBinding, item: Any, holder: BindingHolder, position: Int) {

    (binding as  PlainViewBaseBinding).apply {

      (item as String).apply {


      }
    }
  }

  override fun getItemLayout(position: Int): Int {

    return R.layout.ce
  }

  override fun getItemId(position: Int): Long {
    return position.toLong()
  }
}
