/*
 * Shows only the first few of the item roots held in items, hiding the rest of the first
 * visibleCount entries.
 */
package com.zaldero.cleaner.app.cusview

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import viewbinding.BindingHolder

@SuppressLint("ViewConstructor")
class ItemStripLayout<BINDING : BindingHolder> : LinearLayout {
    @JvmField
    val items: ArrayList<BINDING> = ArrayList()
    var visibleCount = 3

    /**
     * items must hold at least visibleCount entries, and INVISIBLE keeps each hidden slot's space;
     * with visibleCount 3 and visibleItems 2, items 0 and 1 show and item 2 hides.
     */
    fun setItemSize(visibleItems: Int) {
        for (i in 0 until visibleCount) {
            val root = items[i].root
            root.visibility = if (i < visibleItems) VISIBLE else INVISIBLE
        }
    }

    constructor(context: Context) : super(context, null, 0)
}
