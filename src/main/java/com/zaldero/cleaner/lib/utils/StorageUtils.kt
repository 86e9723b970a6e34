/*
 * Reads the data partition's total and available bytes with StatFs; each call builds a new StatFs,
 * so every result is current when it is called.
 */
package com.zaldero.cleaner.lib.utils

import android.os.Environment
import android.os.StatFs

/** Size of the device's internal storage, in bytes. */
object StorageUtils {

    @JvmStatic
    fun totalBytes(): Long = StatFs(Environment.getDataDirectory().path).totalBytes

    @JvmStatic
    fun availableBytes(): Long = StatFs(Environment.getDataDirectory().path).availableBytes

    @JvmStatic
    fun getTotalSize(): Long = totalBytes()

    @JvmStatic
    fun getAvailableSize(): Long = availableBytes()
}
