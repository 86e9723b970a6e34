/*
 * Rebuilds a CleanManager's groups from the database. It clears the groups, loads every stored
 * scan item into records, and buckets the items by a formatted date of their time, keeping groups
 * in first-seen order. Items whose seven-day keep period has run out are removed from records and
 * from the database instead of being grouped. After that it posts AppRunnables with the manager
 * and 20, and any exception is only logged.
 */
package app.cleanup

import androidx.appcompat.widget.AppRunnables
import com.zaldero.cleaner.app.stg.db.AppDatabase
import com.zaldero.cleaner.app.tool.DateFormatter
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.AppContext
import com.zaldero.cleaner.lib.utils.ThreadUtils
import entity.ScanItem
import model.RecordGroup

class LoadTask(val manager: CleanManager) : Runnable {

    override fun run() {
        var remaining: Long
        val owner: CleanManager = this.manager
        try {
            // Cleared first so a rerun does not append to the old groups.
            owner.groups.clear()
            owner.records =
                AppDatabase.getInstance(AppContext.context).cacheEntryDao().getAll()
            // If getAll returns null, groups stay empty and nothing is posted.
            if (owner.records != null) {
                val list = owner.records
                owner.totalCount = list!!.size
                Logger.log(
                    StringDecoder.decodeXor("", ""),
                    StringDecoder.decodeXor("", "") + owner.totalCount
                )
                // LinkedHashMap keeps groups in the order their first item appears in records.
                val map: MutableMap<String, RecordGroup> = LinkedHashMap()
                val it = owner.records!!.iterator()
                while (it.hasNext()) {
                    val scanItem = it.next() as ScanItem
                    val l2 = scanItem.time
                    val sb = StringBuilder()
                    // The suffix is always the literal _0, so items with the same formatted date
                    // share a group.
                    sb.append(
                        DateFormatter.convertDateToString(
                            scanItem.time
                        )
                    ).append("_").append(
                        0
                    )
                    val timeText = java.lang.String.valueOf(sb)
                    var recordGroup = map[timeText]
                    // A new group enters the map only when an item is added, so a date with only
                    // expired items gets no group.
                    if (recordGroup == null) {
                        recordGroup = RecordGroup()
                    }
                    var items = recordGroup.items
                    if (items == null) {
                        items = ArrayList()
                    }
                    // Records are kept for seven days after their time
                    remaining = 86400000L * 7 - (System.currentTimeMillis() - l2)
                    val daysText = CleanManager.Helper.formatDays(remaining)
                    if (remaining <= 0) {
                        Logger.log(
                            StringDecoder.decodeXor("", ""),
                            StringDecoder.decodeXor("", "") + scanItem.name
                        )
                        owner.totalCount--
                        it.remove()
                        AppDatabase.getInstance(AppContext.context).cacheEntryDao()
                            .delete(scanItem)
                    } else {
                        // Label and time are overwritten for each item, so a group ends up with
                        // those of its last item in records order.
                        recordGroup.label = daysText
                        items.add(scanItem)
                        recordGroup.time = l2
                        recordGroup.items = items
                        map[timeText] = recordGroup
                    }
                }
                val keys = map.keys.iterator()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val recordGroup = map[key]
                    owner.groups.add(recordGroup!!)
                }
                // Posted only after every group has been added.
                ThreadUtils.post(AppRunnables(owner, 20))
            }
        } catch (e: Exception) {
            Logger.log(
                StringDecoder.decodeXor("", ""),
                StringDecoder.decodeXor("", "")
            )
        }
    }
}
