package com.zaldero.cleaner.app.fc.ui.photo

/** The similar-photo screen's selection: photos selected, all of them selected, changed by the user. */
data class PhotoScanSettings(val level: Int, val includeVideos: Boolean, val autoSelect: Boolean)
