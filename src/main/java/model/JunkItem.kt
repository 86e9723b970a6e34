package model

import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo

/** A node of the junk tree list: a junk entry (level 1) or one of its files (level 2), with its children. */
class JunkItem {
    lateinit var trashInfo: TrashInfo
    var level = 0
    lateinit var parent: JunkItem
    var children: ArrayList<JunkItem> = ArrayList()
    var expanded = false
}
