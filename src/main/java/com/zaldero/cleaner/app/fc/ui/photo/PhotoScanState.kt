package com.zaldero.cleaner.app.fc.ui.photo

import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory

/** The similar-photo screen's states, from the scan to the clean. */
abstract class PhotoScanState {
    object IdleState : PhotoScanState()
    object CancelledState : PhotoScanState()
    /** The scan found nothing. */
    object FinishedState : PhotoScanState()
    /** The selected photos ([bytes]) were deleted. */
    class ProgressState(val bytes: Long) : PhotoScanState()
    /** The scan found [position] photos in [categories]. */
    class ResultState(val position: Int, val selectAll: Boolean, val categories: List<PhotoSimilarCategory>) :
        PhotoScanState()
}
