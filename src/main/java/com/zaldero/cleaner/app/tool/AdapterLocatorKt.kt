/*
 * Walks the child adapters in order, subtracting each item count until the position fits; an empty
 * adapter is skipped, and negative or past-the-end positions give null.
 */
package com.zaldero.cleaner.app.tool

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

/** Finds the child adapter holding [absPosition] and the position inside it. */
fun ConcatAdapter.locateItem(absPosition: Int): Pair<RecyclerView.Adapter<out RecyclerView.ViewHolder>, Int>? {
    var position: Int = absPosition
    for (adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder> in adapters) {
        // With child counts 3 and 5, position 4 drops to 1 and returns the second adapter.
        if (position >= adapter.itemCount) {
            position -= adapter.itemCount
        } else if (position >= 0) {
            return Pair(adapter, position)
        } else {
            return null
        }
    }
    return null
}
