/*
 * Deletes a CleanManager's selected scan items, either as media by path and id or as a plain file
 * by path. Each deleted item is also removed from the manager's records, from the database and
 * from its group, and the counters are lowered. Groups left empty are then dropped, and a
 * DeleteNotifier is posted one second later to clear the deleting flag and tell each listener the
 * deletion completed. Clearing deleting while this runs makes it return early without posting the
 * notifier.
 */
package app.cleanup

import android.database.sqlite.SQLiteCantOpenDatabaseException
import com.zaldero.cleaner.app.stg.db.AppDatabase
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.AppContext
import com.zaldero.cleaner.lib.utils.FileUtils
import com.zaldero.cleaner.lib.utils.ThreadUtils
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import entity.ScanItem
import java.util.concurrent.CopyOnWriteArrayList
import model.RecordGroup

class DeleteTask(
    val manager: CleanManager,
    val deleteSelected: Boolean
) : Runnable {

    override fun run() {
        val owner: CleanManager = manager
        try {
            // Set before any work, because the cancel check after each item reads it.
            owner.deleting = true
            val groups: MutableList<RecordGroup> = owner.groups
            try {
                run {
                    val size = groups.size
                    for (i in 0..<size) {
                        val group = groups[i]
                        val items: MutableList<ScanItem> = group.items
                        val size2 = items.size
                        for (i2 in 0..<size2) {
                            val it = group.items.iterator()
                            while (it.hasNext()) {
                                val item = it.next()
                                if (item.selected) {
                                    // deleteSelected chooses the route: true deletes through the
                                    // media call with path and id, false deletes only the file at
                                    // the path.
                                    if (deleteSelected) {
                                        FileUtils.deleteMedia(item.path, item.id)
                                        Logger.log(
                                            StringDecoder.decodeXor("", ""),
                                            StringDecoder.decodeXor("", "") + item.id
                                        )
                                    } else {
                                        FileUtils.deleteFile(item.path)
                                        Logger.log(
                                            StringDecoder.decodeXor("", ""),
                                            StringDecoder.decodeXor("", "") + item.name
                                        )
                                    }
                                    // Requires an earlier LoadTask; the !! throws when records is
                                    // null, and that exception is not caught here.
                                    val records = owner.records!!
                                    records.remove(item)
                                    // Removing the database row too means a later LoadTask will
                                    // not bring the item back.
                                    AppDatabase.getInstance(AppContext.context).cacheEntryDao()
                                        .delete(item)
                                    it.remove()
                                    // Counters are adjusted per item, not recounted: deleting 3
                                    // selected of 10 items leaves totalCount 7 and selectedCount
                                    // 0.
                                    owner.totalCount--
                                    owner.selectedCount--
                                    Logger.log(
                                        StringDecoder.decodeXor("", ""),
                                        StringDecoder.decodeXor("", "") + owner.totalCount +
                                            StringDecoder.decodeXor("", "") + owner.selectedCount
                                    )
                                }
                                // Stop when the deletion was cancelled
                                if (!owner.deleting) {
                                    Logger.log(
                                        StringDecoder.decodeXor("", ""),
                                        StringDecoder.decodeXor("", "")
                                    )
                                    // Returning here skips the empty-group sweep and the notifier,
                                    // so no listener gets onDeleteCompleted for this run.
                                    return
                                }
                            }
                        }
                    }
                    // Drop groups left empty
                    val it = groups.iterator()
                    while (it.hasNext()) {
                        val g = it.next()
                        // Removes through the list rather than the iterator, since a copy-on-write
                        // iterator does not support remove; the iterator keeps walking its
                        // snapshot.
                        if (g.items.size <= 0) {
                            groups.remove(g)
                        }
                    }
                    // Posted only on the full path, one second after the sweep.
                    ThreadUtils.postDelayed(DeleteNotifier(owner), 1000L)
                    return
                }
            } catch (e: SQLiteCantOpenDatabaseException) {
            }
            // Reached only when the inner catch swallowed a SQLiteCantOpenDatabaseException,
            // because the block above returns otherwise; the notifier is not posted then.
            Logger.log(
                StringDecoder.decodeXor("", ""),
                StringDecoder.decodeXor("", "")
            )
        } catch (e: SQLiteCantOpenDatabaseException) {
            Logger.log(
                StringDecoder.decodeXor("", ""),
                StringDecoder.decodeXor("", "")
            )
        }
    }

    class DeleteNotifier(val manager: CleanManager) : Runnable {

        /**
         * Clears the flag first, then calls onDeleteCompleted(true) on each non-null listener; the
         * argument is true in every case.
         */
        override fun run() {
            manager.deleting = false
            val callbacks: CopyOnWriteArrayList<IPhotoSimilar.UiCallback> = manager.callbacks
            val size = callbacks.size
            for (i in 0..<size) {
                val iPhotoSimilarUiCallback = callbacks[i]
                iPhotoSimilarUiCallback?.onDeleteCompleted(true)
            }
        }
    }
}
