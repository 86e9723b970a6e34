package app.adapter

import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo

/** Taps on a photo of SimilarPhotoAdapter: its check box, or the photo (open it). */
interface SimilarPhotoListener {
    fun onItemChecked(info: PhotoSimilarItemInfo)

    fun onPhotoSelected(info: PhotoSimilarItemInfo)
}
