/*
 * Records objects whose code has crashed in a weakly held set and, when enabled, passes the
 * throwable on to crash reporting.
 */
package app.crash2

import com.facebook.FacebookSdk
import crashreport.CrashReporter
import crashreport.CrashReporter.ReportType
import crashreport.ThrowableProcessor
import java.util.Collections
import java.util.WeakHashMap

object CrashGuard {
    /**
     * Backed by a WeakHashMap, so an entry disappears once its object is garbage collected.
     */
    @JvmField
    val guardedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    @JvmField
    var enabled = false

    @JvmStatic
    fun isGuarded(o: Any): Boolean {
        return guardedObjects.contains(o)
    }

    @JvmStatic
    fun reportCrash(o: Any, e: Throwable?) {
        // While disabled, objects are not marked, so isGuarded stays false for them.
        if (!enabled) {
            return
        }
        guardedObjects.add(o)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ThrowableProcessor.process(e)
            CrashReporter(e, ReportType.CrashShield).report()
        }
    }
}
