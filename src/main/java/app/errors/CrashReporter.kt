/*
 * On every call, reportError throws NullPointerException to its caller. The exception raised
 * inside runCatching is caught and discarded.
 */
package app.errors

import android.content.Context

class CrashReporter : ErrorReporter {
    override fun reportError(context: Context) {
        runCatching<Unit> {
            throw NullPointerException()
        }
        throw NullPointerException()
    }
}
