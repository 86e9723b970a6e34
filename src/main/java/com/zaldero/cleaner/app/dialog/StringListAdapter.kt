/*
 * Displays a list of strings as clickable TextView rows in a RecyclerView. Every row's click goes
 * through a ClickDispatcher built with the id 1, this adapter and the row's holder. A null list
 * shows zero rows.
 */
package com.zaldero.cleaner.app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.butter.junk.cleaner.phone.R
import app.base.ClickDispatcher

class StringListAdapter(
    private val context: Context?,
    val items: ArrayList<String>?,
) : RecyclerView.Adapter<StringListAdapter.TextViewHolder>() {
    var itemClickListener: ItemClickListener? = null

    override fun onBindViewHolder(vh: TextViewHolder, position: Int) {
        // Reads bindingAdapterPosition instead of the position argument. The !! cannot fail here,
        // because a null list reports zero items and nothing gets bound.
        val text = items!![vh.bindingAdapterPosition]
        vh.label.text = text
        // A new dispatcher is set on each bind and replaces the one left on a recycled holder.
        vh.label.setOnClickListener(ClickDispatcher(1, this, vh))
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): TextViewHolder {
        // Passing the parent with attachToRoot false applies its layout params while leaving
        // attachment to the RecyclerView.
        val view = LayoutInflater.from(context).inflate(R.layout.cb, group, false)
        return TextViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Inner, so each holder keeps a reference to its adapter.
     */
    inner class TextViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val label: TextView = v.findViewById(R.id.i6)
    }

    /**
     * Receives only the row position, not the string.
     */
    fun interface ItemClickListener {
        fun onItemClick(position: Int)
    }
}
