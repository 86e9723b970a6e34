package com.zaldero.cleaner.app.main.guide

/** The phone's storage at [time]: bytes used and bytes in all. */
data class SpaceInfo(val time: Long, val used: Long, val total: Long)
