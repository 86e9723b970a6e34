package com.zaldero.cleaner.app.fc.ui.result

import android.view.View
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.filecleaner.ui.FileCleanerActivity
import com.zaldero.cleaner.app.fc.ui.photo.PhotoAlbumActivity
import com.zaldero.cleaner.app.fc.ui.photo.PhotoGridActivity
import com.zaldero.cleaner.app.fc.ui.photo.PhotoGroupActivity
import com.zaldero.cleaner.app.fc.ui.photo.PhotoListActivity

class OnClickAction(val activity: ResultActivity, val actionId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> when (activity.pageInfo!!.name) {
                StringDecoder.decodeXor("", "") -> PhotoGroupActivity.launch(
                    activity, StringDecoder.decodeXor("", ""), ""
                )
                StringDecoder.decodeXor("", "") -> PhotoListActivity.launch(
                    activity, StringDecoder.decodeXor("", ""), ""
                )
                StringDecoder.decodeXor("", "") -> PhotoGridActivity.start(
                    activity, StringDecoder.decodeXor("", ""), ""
                )
                StringDecoder.decodeXor("", "") -> PhotoAlbumActivity.launch(
                    activity, StringDecoder.decodeXor("", ""), ""
                )
            }
            else -> {
                FileCleanerActivity.launch(
                    activity, StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", "")
                )
                activity.finish()
            }
        }
    }

}
