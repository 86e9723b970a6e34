package entity

/**
 * A photo kept in the app's recycle store: one row of the Room database (stg/db). The recycle bin's code
 * names it ScanItem.
 */
class CacheEntry {
    @JvmField var id = 0L
    /** The photo's file name. */
    @JvmField var name: String? = null
    /** Where the photo is kept in the store. */
    @JvmField var path: String? = null
    /** Where the photo was before it was deleted. */
    @JvmField var label: String? = null
    /** When the photo was deleted (ms). */
    @JvmField var timestamp = 0L
    /** Selected in the recycle bin. */
    @JvmField var enabled = false
    @JvmField var size = 0L

    val time get() = timestamp
    var selected
        get() = enabled
        set(value) { enabled = value }
}

typealias ScanItem = CacheEntry
