package app.adapter

import android.view.View
import com.zaldero.cleaner.app.fc.model.data.fc11.VirusItemBase

/** Click on a threat row's buttons: 0 = the row's action, 1 = remove (asks first). */
class ActionClickListener(
    private val adapter: MixedListAdapter,
    private val item: VirusItemBase,
    private val position: Int,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (action == 0) adapter.listener?.onItemAction(item) else adapter.listener?.showRemoveConfirm(item)
    }
}
