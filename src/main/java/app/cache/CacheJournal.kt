/*
 * Supplies a Source whose every read throws IllegalStateException, so whatever consumes it fails
 * on its first read; its timeout is disabled and close does nothing.
 */
package app.cache

import okio.Buffer
import okio.ByteString.Companion.encodeUtf8
import okio.Source
import okio.Timeout

class CacheJournal {
    inner class FailingSource : Source {
        override fun read(sink: Buffer, byteCount: Long): Long {
            throw IllegalStateException("Check failed.")
        }

        override fun timeout() = Timeout.NONE

        override fun close() = Unit
    }

    companion object {
        init {
            // Header prefixes of a clean and a dirty journal.
            "OkHttp cache v1\n".encodeUtf8()
            "OkHttp DIRTY :(\n".encodeUtf8()
        }
    }
}
