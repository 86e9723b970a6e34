/*
 * Binds each string item to a nested RecyclerView laid out as a grid. The column count is read
 * from a resource string and passed to both the GridLayoutManager and the inner GridItemAdapter.
 * The item's own string value is not used.
 */
package com.zaldero.cleaner.app.main.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingAdapter
import app.base.BindingHolder
import com.butter.junk.cleaner.phone.R
import app.databinding.RecyclerBinding
import com.zaldero.cleaner.lib.utils.AppContext

class ColumnGridAdapter protected constructor() :
    BindingAdapter<String, ViewDataBinding>(AppContext.get(), null) {
    override fun getItemLayout(i: Int): Int {
        return R.layout.cf
    }

    override fun bindItem(viewDataBinding: ViewDataBinding, s: String, bindingHolder: BindingHolder<ViewDataBinding>, i: Int) {
        val recyclerBinding: RecyclerBinding = viewDataBinding as RecyclerBinding
        val recyclerView: RecyclerView = recyclerBinding.recyclerView
        // The column count comes from a resource string
        val string0: String = recyclerView.getContext().getString(
            R.string.jz
        )
        // toInt throws NumberFormatException unless the resource text is a plain integer, and
        // GridLayoutManager rejects a span count below 1.
        val i0: Int = string0.toInt()
        recyclerView.setLayoutManager(GridLayoutManager(recyclerView.getContext(), i0))
        recyclerView.setAdapter(GridItemAdapter(null, i0, context))
    }

    /**
     * Ids are plain positions, so they only identify an item while nothing is inserted or moved
     * before it.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }
}
