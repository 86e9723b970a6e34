/*
 * RecyclerView adapter that inflates a TabPagerBinding for each holder and wraps it in a
 * BindingViewHolder. Binding casts the holder back and reaches the binding's viewPager, then
 * throws NullPointerException, so binding any position raises that exception.
 */
package com.zaldero.cleaner.app.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldero.cleaner.app.tool.BaseListAdapter
import com.zaldero.cleaner.app.tool.BindingViewHolder
import app.databinding.TabPagerBinding

class ToolPagerAdapter: BaseListAdapter<Any, RecyclerView.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

    val binder = TabPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return BindingViewHolder<TabPagerBinding>(binder)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    (holder as BindingViewHolder<*>).binding.apply {

      (this as  TabPagerBinding).viewPager.apply {

        throw NullPointerException()
      }
    }
  }
}
