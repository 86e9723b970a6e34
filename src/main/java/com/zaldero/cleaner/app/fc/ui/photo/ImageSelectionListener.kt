/*
 * Keeps PhotoCompressActivity in step with selection changes from PhotoGroupAdapter3: each change,
 * for a single image or a whole group, goes to the compressor first, then the adapter is redrawn
 * and updateSummary runs. Both methods assert that compressor and adapter are non-null, so the
 * listener must not fire before the activity sets them.
 */
package com.zaldero.cleaner.app.fc.ui.photo

import app.adapter.PhotoGroupAdapter3
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressImageGroupInfo

class ImageSelectionListener(
    val activity: PhotoCompressActivity
) : PhotoGroupAdapter3.SelectionListener {
    override fun onImageSelected(item: ImageInfo?, group: PhotoCompressImageGroupInfo?) {
        activity.compressor!!.onSelectedChanged(item, group)
        activity.adapter!!.notifyDataSetChanged()
        activity.updateSummary()
    }

    override fun onSelectedChanged(group: PhotoCompressImageGroupInfo?) {
        activity.compressor!!.onSelectedChanged(group)
        activity.adapter!!.notifyDataSetChanged()
        activity.updateSummary()
    }
}
