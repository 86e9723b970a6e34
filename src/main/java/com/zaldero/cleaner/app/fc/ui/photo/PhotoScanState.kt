package com.zaldero.cleaner.app.fc.ui.photo

import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory

/** What a PhotoCleanActivity shows: scanning, the photos found, nothing found, deleting, deleted. */
sealed class PhotoScanState {
    /** Deleting the selected photos. */
    object IdleState : PhotoScanState()

    /** The selected photos are deleted ([bytes] freed). */
    class ProgressState(val bytes: Long) : PhotoScanState()

    /** Nothing found. */
    object FinishedState : PhotoScanState()

    /** Scanning. */
    object CancelledState : PhotoScanState()

    /** [position] photos found in [categories]; [selectAll]: the check box selects all photos. */
    class ResultState(val selectAll: Boolean, val position: Int, val categories: List<PhotoSimilarCategory>) : PhotoScanState()
}
