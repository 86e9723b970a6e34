package com.zaldero.cleaner.app.fc.ui.photo

/** The selection of a PhotoCleanActivity: [level] photos selected, [includeVideos] all of them, [autoSelect] changed by a tap. */
class PhotoScanSettings(val level: Int, val includeVideos: Boolean, val autoSelect: Boolean)

typealias BindingTags = PhotoScanSettings
