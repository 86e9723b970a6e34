/*
 * Bridges taps on ExitDialog2's grid pages to the dialog's ItemSelectListener.
 */
package com.zaldero.cleaner.app.dialog

import android.view.View
import android.widget.AdapterView
import cleaner.model.JunkItem

// Forwards the tapped grid item to the dialog's listener.
class PageItemClickListener(
    private val dialog: ExitDialog2,
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The listener is read at tap time, so it may be set after construction; if it is null,
        // taps are ignored.
        val unit = parent.adapter.getItem(position) as JunkItem
        dialog.itemSelectListener?.onItemSelected(unit)
    }
}
