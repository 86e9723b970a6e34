package com.zaldero.cleaner.lib.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Build

/** Device facts for the feedback text. */
object DelayedRunnable {

    @JvmStatic
    fun deviceName(): String = Build.MANUFACTURER + " " + Build.MODEL

    /** Internal storage in MB (1 MB = 1,000,000 bytes). */
    @JvmStatic
    fun totalStorage(): Long = StorageUtils.totalBytes() / 1_000_000L

    /** Memory available to apps now, in MB (1 MB = 1024 * 1024 bytes). */
    val availableMemory: Long
        get() {
            val info = ActivityManager.MemoryInfo()
            (AppContext.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
            return info.availMem / (1024L * 1024L)
        }
}
