package tracking

import android.os.Bundle

/** Where analytics events go: an event name with its parameters. */
interface EventTracker {
    fun logEvent(bundle: Bundle, name: String)
}
