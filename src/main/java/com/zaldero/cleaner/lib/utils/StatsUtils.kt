package com.zaldero.cleaner.lib.utils

object StatsUtils {

    /** Used share of the internal storage, in percent. */
    @JvmStatic
    fun getCount(): Int {
        val total = StorageUtils.totalBytes()
        return if (total <= 0L) 0 else ((total - StorageUtils.availableBytes()) * 100 / total).toInt()
    }
}
