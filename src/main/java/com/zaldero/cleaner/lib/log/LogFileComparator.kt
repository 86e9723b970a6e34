/*
 * Sorts files by the number in their name before ".log", largest first; names that are not numbers
 * count as zero.
 */
package com.zaldero.cleaner.lib.log

import java.io.File

class LogFileComparator<T> : Comparator<File> {
    override fun compare(o1: File, o2: File): Int = compareValues(
        o2.name.removeSuffix(".log").toLongOrNull() ?: 0L, // descending
        o1.name.removeSuffix(".log").toLongOrNull() ?: 0L
    )
}
