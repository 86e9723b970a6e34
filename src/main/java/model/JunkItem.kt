package model

import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo

/** A row of the junk list: an entry (level 1, its own parent) or one of its parts (level 2). */
class JunkItem {
    lateinit var trashInfo: TrashInfo
    var level = 0
    lateinit var parent: JunkItem
    var children: ArrayList<JunkItem> = ArrayList()
    var expanded = false
}
