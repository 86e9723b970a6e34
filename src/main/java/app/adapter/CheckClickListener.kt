package app.adapter

import android.view.View
import com.zaldero.cleaner.app.main.adapter.SelectableItemAdapter

/** Check box of a chat-media row (kind 1: a category, 0: a file): the screen toggles its selection. */
class CheckClickListener(
    private val adapter: ProfessionalClearAdapter,
    private val holder: SelectableItemAdapter.ItemHolder,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.callback?.onItemAction(if (kind == 1) 0 else 1, holder.selectedItem)
    }
}
