package entity

/** The recycle bin's name for a record of the recycle store. */
typealias ScanItem = CacheEntry
