/*
 * Holds the shared state of a photo cleanup: record groups of scan items, the UI listeners, and
 * counters for total and selected items. Selection changes flip each item's selected flag, then
 * recalculateSelection recounts from scratch and notifySelectStateChanged tells every listener.
 * LoadTask fills groups, records and totalCount from the database, and DeleteTask removes selected
 * items and reports back through the listeners. One shared instance is created lazily through
 * Helper.getInstance.
 */
package app.cleanup

import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.AppContext
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import entity.ScanItem
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import model.RecordGroup

class CleanManager {

    /**
     * Copy-on-write, so a task or listener can iterate over a snapshot while another thread adds
     * or removes groups.
     */
    val groups = CopyOnWriteArrayList<RecordGroup>()

    val callbacks = CopyOnWriteArrayList<IPhotoSimilar.UiCallback>()

    /**
     * Set by LoadTask to the number of loaded records, then decremented for each expired or
     * deleted item.
     */
    var totalCount: Int = 0
    var selectedCount: Int = 0
    var selectedSize: Long = 0
    /**
     * Null until LoadTask runs; DeleteTask dereferences it with !!, so a deletion needs a load
     * first.
     */
    var records: MutableList<ScanItem>? = null
    /**
     * DeleteTask sets this to true and DeleteNotifier clears it; clearing it during a deletion
     * makes DeleteTask stop after the current item.
     */
    var deleting: Boolean = false

    /**
     * Rebuilds both totals from zero by walking every item, so they stay right whatever changed
     * the flags; selected items of 100 and 250 bytes in two groups give selectedCount 2 and
     * selectedSize 350.
     */
    fun recalculateSelection() {
        this.selectedCount = 0
        this.selectedSize = 0
        val groups: List<RecordGroup> = this.groups
        val size = groups.size
        for (i in 0..<size) {
            val group = groups[i]
            val items: List<ScanItem> = group.items
            val size2 = items.size
            for (i2 in 0..<size2) {
                val item = items[i2]
                if (item.selected) {
                    this.selectedCount++
                    this.selectedSize += item.size
                    Logger.log(
                        TAG,
                        StringDecoder.decodeXor("", "") + selectedSize +
                            StringDecoder.decodeXor("", "") + selectedCount
                    )
                }
            }
        }
    }

    fun selectAll() = setAllSelected(true)

    fun selectNone() = setAllSelected(false)

    /**
     * Recounts before notifying, so listeners read the new totals inside onSelectStateChanged.
     */
    private fun setAllSelected(selected: Boolean) {
        for (group in groups) for (item in group.items) item.selected = selected
        recalculateSelection()
        notifySelectStateChanged()
    }

    fun notifySelectStateChanged() {
        val size = this.callbacks.size
        for (i in 0..<size) {
            val iPhotoSimilarUiCallback = this.callbacks[i]
            // Null entries are skipped.
            iPhotoSimilarUiCallback?.onSelectStateChanged()
        }
    }

    class Helper {
        companion object {
            /**
             * Checks once without the lock and again inside the class lock, so two threads racing
             * on the first call do not both create a manager.
             */
            fun getInstance(): CleanManager {
                    if (CleanManager.instance == null) {
                        synchronized(CleanManager::class.java) {
                            if (CleanManager.instance == null) {
                                CleanManager.instance = CleanManager()
                            }
                        }
                    }
                    return CleanManager.instance!!
            }


            @JvmStatic
            fun formatDays(time: Long): String {
                // Integer division truncates to whole days: 561600000 ms (6.5 days) gives 6, while
                // anything under one day, including negative values, takes the first branch.
                var temp = time / 1000 / 60 / 60 / 24
                var days: String = if (temp <= 0) {
                    StringDecoder.decodeXor("", "")
                } else {
                    temp.toString()
                }
                // The day text is passed as the format argument of the string resource.
                days = AppContext.context.getString(R.string.il, days)
                return days
            }
        }
    }

    companion object {
        var instance: CleanManager? = null

        val helper: Helper = Helper()
        val rootDirName: String = StringDecoder.decodeXor("", "")
        val appDirName: String = StringDecoder.decodeXor("", "")
        val subDirName: String = StringDecoder.decodeXor("", "")

        val cacheDirName: String = StringDecoder.decodeXor("", "")
        val TAG: String = StringDecoder.decodeXor("", "")


        @JvmStatic
        fun getCachePath(): String {
            // Built from the external storage root followed by rootDirName, subDirName and
            // cacheDirName, joined with the platform separator.
            val builder =
                android.os.Environment.getExternalStorageDirectory().absolutePath +
                File.separator + rootDirName +
                File.separator + subDirName +
                File.separator + cacheDirName
            return builder
        }

        /** The recycle store: each deleted photo is kept under it at its own path. */
        @JvmStatic
        fun getStorePath(): String = File(AppContext.context.getExternalFilesDir(null), "recycle").path
    }
}
