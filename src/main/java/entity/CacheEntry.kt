package entity

/** A photo kept in the recycle store (a row of AppDatabase's table): [path] is where the photo is kept now. */
class CacheEntry {
    @JvmField var id: Long = 0
    @JvmField var name: String? = null
    @JvmField var path: String? = null
    @JvmField var label: String? = null
    /** When the photo was deleted (ms). */
    @JvmField var timestamp: Long = 0
    @JvmField var enabled: Boolean = false
    @JvmField var size: Long = 0

    /** The recycle bin's names for [timestamp] and [enabled] (selected in the bin). */
    var time: Long
        get() = timestamp
        set(value) { timestamp = value }
    var selected: Boolean
        get() = enabled
        set(value) { enabled = value }
}
