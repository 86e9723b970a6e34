package com.zaldero.cleaner.app.main.guide

/** Progress of the junk scan shown on the home guide: files found, junk and cache bytes. */
class ScanProgress(val count: Int, val junkSize: Long, val cacheSize: Long)
