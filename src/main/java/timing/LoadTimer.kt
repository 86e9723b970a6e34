package timing

import kotlin.time.Duration
import kotlin.time.TimeSource

/** Measures a load from its construction. */
class LoadTimer {
    private val start = TimeSource.Monotonic.markNow()

    /** The time elapsed since the timer was made. */
    val end: Duration get() = start.elapsedNow()
}
