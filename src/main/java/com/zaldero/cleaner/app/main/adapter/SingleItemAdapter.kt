/*
 * Shows a list holding exactly one placeholder item, inflating an image layout through data
 * binding for each row and wrapping it in a BindingViewHolder. The init block sets the one-element
 * list and notifies the adapter, so the row appears once the adapter is attached.
 */
package com.zaldero.cleaner.app.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.tool.BaseListAdapter
import com.zaldero.cleaner.app.tool.BindingViewHolder
import app.databinding.ConstraintImageBinding

class SingleItemAdapter : BaseListAdapter<Any?, RecyclerView.ViewHolder>() {
    /**
     * The view type is ignored, and attachToParent is false because RecyclerView adds the row
     * itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return BindingViewHolder<ConstraintImageBinding>(
            DataBindingUtil.inflate<ConstraintImageBinding>(
                LayoutInflater.from(viewGroup.context),
                R.layout.gr,
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // The cast relies on every holder coming from onCreateViewHolder above, which only builds
        // this one binding type.
        val bindingViewHolder = viewHolder as BindingViewHolder<*>
        (bindingViewHolder.binding as ConstraintImageBinding).iconImage.setOnClickListener { view ->
        }
    }

    init {
        items = listOf("")
        notifyDataSetChanged()
    }
}
