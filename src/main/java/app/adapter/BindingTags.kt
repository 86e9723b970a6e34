package app.adapter

import android.view.View
import model.JunkItem

/** Check box of a junk row (kind 0: an entry, 1: one of its parts): reports the toggled selection. */
class BindingTags(
    private val adapter: TrashItemAdapter,
    private val item: JunkItem,
    private val selected: Boolean,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.selectListener?.onSelectionChanged(item, !selected)
    }
}
