package startup

import android.os.SystemClock

/** Watches the app's start: [state] is the time in ms since the process's monitor was created. */
class StartupMonitor private constructor() {

    private val createdAt = SystemClock.elapsedRealtime()

    val state: Long
        get() = SystemClock.elapsedRealtime() - createdAt

    companion object {
        @JvmStatic
        val instance = StartupMonitor()
    }
}
