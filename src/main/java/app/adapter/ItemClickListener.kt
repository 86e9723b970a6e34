/*
 * Provides one click handler for several lists, choosing what it does from an action code. Code 0
 * toggles selection in an ImageItemAdapter, 1 removes a row from a RemovableItemAdapter and from
 * the saved safe list, 2 expands or collapses a JunkItem's children in a TrashItemAdapter, and 3
 * tracks a tab tap in HomeFragment2. The owner and data fields are untyped, so each branch casts
 * them to the types it expects, and a mismatched pairing throws ClassCastException on click. The
 * position is the row index captured when the listener was built.
 */
package app.adapter

import android.view.View
import app.base.BindingAdapter
import model.JunkItem
import com.zaldero.cleaner.app.main.HomeFragment2
import ralvorio.SafeListProvider
import com.zaldero.cleaner.lib.log.Logger
import prefs.Prefs
import com.zaldero.cleaner.lib.utils.GsonUtils
import com.zaldero.cleaner.lib.utils.ScanItem
import com.zaldero.cleaner.lib.utils.ScanResultHolder

class ItemClickListener : View.OnClickListener {
    val owner: Any
    val data: Any
    val position: Int
    val action: Int

    constructor(owner: Any, data: BindingAdapter<*, *>, position: Int, action: Int) {
        this.owner = owner
        this.data = data
        this.position = position
        this.action = action
    }

    constructor(position: Int, data: RemovableItemAdapter, owner: ScanItem) {
        this.owner = owner
        this.data = data
        this.position = position
        this.action = 1
    }

    constructor(owner: HomeFragment2, position: Int, data: List<*>) {
        this.owner = owner
        this.data = data
        this.position = position
        this.action = 3
    }

    override fun onClick(v: View) {
        when (action) {
            3 -> {
                val fragment = owner as HomeFragment2
                val tabs = data as List<String>
                // The event is tracked only when the tapped tab is the one the pager is already
                // showing.
                if (fragment.binding!!.headerInclude.viewPager.currentItem == position) {
                    fragment.trackEvent(tabs[position])
                }
            }

            1 -> {
                val adapter = data as RemovableItemAdapter
                val item = owner as ScanItem
                val items = SafeListProvider.list
                if (position >= 0 && adapter.getItemCount() > position) {
                    adapter.notifyItemRemoved(position)
                    val listData = adapter.items
                    // This check runs before removeAt, so size is still the count before removal.
                    if (position != listData!!.size) {
                        adapter.notifyDataSetChanged()
                    }
                    listData.removeAt(position)

                    // Removing a path from the safe list also clears the selected flag of the same
                    // path in the shared scan results. The remaining list is then stored as JSON,
                    // and if serialisation throws, null is stored instead.
                    val scanItem = ScanResultHolder.getInstance().findItem(item!!.path)
                    if (scanItem != null) {
                        scanItem.selected = false
                    }
                    items.remove(item.path)
                    val data: String? = try {
                        GsonUtils.gson.toJson(items)
                    } catch (e: Exception) {
                        Logger.error("GsonUtils", e.message)
                        null
                    }
                    Prefs.putString(SafeListProvider.key, data, null)
                    adapter.listener3.onItemChecked(item!!.path, false)
                }
            }

            0 -> {
                val adapter = data as ImageItemAdapter
                val item = owner as ScanItem
                item!!.selected = !item!!.selected
                val checked = item!!.selected
                adapter!!.listener2?.onItemChecked(item!!.path, checked)
                adapter.notifyItemChanged(position)
            }

            2 -> {
                val listItem = owner as JunkItem
                val adapter = data as TrashItemAdapter
                // Collapsing removes every child from the flat list, while expanding inserts the
                // children right after the parent row at the captured position.
                if (listItem.expanded) {
                    adapter.items.removeAll(listItem.children)
                } else {
                    adapter.items.addAll(position + 1, listItem.children)
                }
                listItem!!.expanded = !listItem!!.expanded
                adapter!!.notifyDataSetChanged()
            }

            else -> {}
        }
    }
}
