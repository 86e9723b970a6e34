/*
 * Binding adapter over layout ce, built with the application context and no initial list. bindItem
 * casts each item to String and sets nothing on the binding, so a non-String item throws
 * ClassCastException. Item ids equal positions.
 */
package com.zaldero.cleaner.app.main.adapter

import app.base.BindingAdapter
import app.base.BindingHolder
import com.butter.junk.cleaner.phone.R
import app.databinding.PlainViewBaseBinding
import com.zaldero.cleaner.lib.utils.AppContext

class StringItemAdapter protected constructor(): BindingAdapter<Any, PlainViewBaseBinding>(AppContext.get(), null) {

  override fun bindItem(binding: PlainViewBaseBinding, item: Any, holder: BindingHolder<PlainViewBaseBinding>, position: Int) {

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
