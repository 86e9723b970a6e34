package viewmodel

import com.zaldero.cleaner.app.main.adapter.VideoCategoryModel
import com.zaldero.cleaner.app.main.adapter.VideoItem

/** A row of the video list: an app's or folder's group (type 0) or one of its videos (type 1). */
class VideoGroup {
    var type = 0
    lateinit var category: VideoCategoryModel
    lateinit var item: VideoItem
    var parent: VideoGroup? = null
    val children: MutableList<VideoGroup> = ArrayList()
    var expanded = false
}
