package model

import entity.ScanItem

/** The recycle bin's photos deleted on one day. */
class RecordGroup {
    var items: MutableList<ScanItem> = ArrayList()
    /** The days left before the day's photos are purged. */
    var label: String? = null
    /** When a photo of the day was deleted (ms). */
    var time = 0L

    val name get() = label
    val date get() = time
}
