/*
 * Holds the current topic list and iterates it starting at a remembered offset, wrapping around to
 * the front. setItems replaces the list only when it differs from the current one.
 */
package com.zaldero.cleaner.app.push

import androidx.media3.common.util.EventLogHelpers
import bb.Logging
import com.zaldero.cleaner.app.StringDecoder

object RotatingStringList : Iterable<String> {

    var items: List<String> = emptyList()
    var offset: Int = 0

    fun setItems(key: String, value: ArrayList<String>) {
        // An equal list leaves both the items and the offset unchanged.
        if (items != value) {
            val logger = Logging.logger
            logger.debug(
                EventLogHelpers.startTaggedMessage("", "", logger)
                    .append(StringDecoder.decode("", ""))
                    .append(value.joinToString())
                    .append(StringDecoder.decode("", "")).append(key).toString()
            )
            items = ArrayList(value)
            // For example, with items a, b, c and key "b" the offset becomes 1 and iteration
            // yields b, c, a. A key not in the list starts iteration at index 0.
            offset = items.indexOf(key).takeIf { it >= 0 } ?: 0
        }
    }

    // Iterates the items starting at the current offset and wrapping around
    override fun iterator(): Iterator<String> {
        if (items.isEmpty()) return RotatingIterator(emptyList())
        // The modulo keeps the split point within the list even if offset is larger than the list
        // size.
        val splitIndex = offset % items.size
        val rotated = items.subList(splitIndex, items.size) + items.subList(0, splitIndex)
        return RotatingIterator(rotated)
    }

    class RotatingIterator(val items: List<String>) : Iterator<String> {

        var index = 0

        override fun hasNext(): Boolean = index in items.indices

        override fun next(): String = items[index++]
    }
}
