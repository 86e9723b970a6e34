/*
 * Holds one video category from the cleaning SDK for display. It copies the category's id, name,
 * total size, selected count and all-selected flag, and wraps each VideoInfo in a VideoItem.
 */
package com.zaldero.cleaner.app.main.adapter

import android.graphics.drawable.Drawable
import com.qihoo.cleandroid.sdk.i.videoclear.VideoCategory
import com.qihoo.cleandroid.sdk.i.videoclear.VideoInfo

class VideoCategoryModel {
    @JvmField
    val videos: ArrayList<VideoItem> = ArrayList()

    @JvmField
    var categoryName: String? = null

    @JvmField
    var totalSize: Long = 0

    var selectedCount = 0

    @JvmField
    var categoryId = 0

    @JvmField
    var allSelected = false

    @JvmField
    var icon: Drawable? = null

    /**
     * The empty constructor leaves every field at its default: no name or icon, zero size and
     * counts, and an empty list.
     */
    constructor() {
        videos.clear()
    }

    constructor(category: VideoCategory) {
        categoryId = category.id
        categoryName = category.name
        allSelected = category.isAllSelected
        totalSize = category.totalSize
        selectedCount = category.selectedCount
        val videoList: List<VideoInfo>? = category.videoList
        // A null video list from the SDK simply leaves videos empty.
        if (videoList != null) {
            for (videoInfo in videoList) {
                videos.add(VideoItem(videoInfo))
            }
        }
    }
}
