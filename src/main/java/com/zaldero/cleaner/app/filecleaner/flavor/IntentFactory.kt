/*
 * Implements TriFunction by casting its arguments to a Context and two strings, then returns a new
 * Intent with no action or extras; arguments of other types throw ClassCastException.
 */
package com.zaldero.cleaner.app.filecleaner.flavor

import android.content.Context
import android.content.Intent
import callbacks.TriFunction

class IntentFactory : TriFunction {
    override fun invoke(param1: Any, param2: Any, param3: Any): Any {
        val context = param1 as Context
        val packageName = param2 as String
        val queryUrl = param3 as String

        return Intent()
    }
}
