package app.errors

import android.content.Context

/** Reports an error state of the app. */
interface ErrorReporter {
    fun reportError(context: Context)
}
