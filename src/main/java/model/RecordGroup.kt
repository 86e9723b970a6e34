package model

import entity.ScanItem

/** The recycle bin's records of one day, with the days left before they are purged. */
class RecordGroup {
    var items: MutableList<ScanItem> = ArrayList()
    var label: String? = null
    var time: Long = 0

    val date: Long get() = time
    val name: String? get() = label
}
