/*
 * Turns one duplicate-file group from the cleaning SDK into view items and copies the group's size
 * and count totals. It collects every file and, separately, the ones the SDK marks selected. It
 * tracks the newest file by modify time and then takes that file out of the selection, both in the
 * list and in the SDK info.
 */
package com.zaldero.cleaner.app.main.adapter

import com.qihoo.cleandroid.sdk.i.repeatfileclear.RepeatFileGroup

class RepeatFileGroupModel(group: RepeatFileGroup) {
    @JvmField
    val items: ArrayList<RepeatFileItem> = ArrayList()

    @JvmField
    val selectedItems: ArrayList<RepeatFileItem> = ArrayList()

    @JvmField
    val totalSize: Long
    val totalCount: Int

    @JvmField
    var latestModifyTime: Long = Long.MIN_VALUE

    init {
        totalSize = group.totalSize
        totalCount = group.totalCount
        var latestItem: RepeatFileItem? = null
        for (info in group.repeatFileList) {
            val item = RepeatFileItem(info)
            // The strict comparison keeps the earlier file when two files share the newest time.
            if (info.modifyTime > latestModifyTime) {
                latestModifyTime = info.modifyTime
                latestItem = item
            }
            items.add(item)
            if (info.isSelected) {
                selectedItems.add(item)
            }
        }
        // The most recently modified file is kept and never selected for removal
        if (latestItem != null) {
            selectedItems.remove(latestItem)
            latestItem.selected = true
            latestItem.info.isSelected = false
        }
    }
}
