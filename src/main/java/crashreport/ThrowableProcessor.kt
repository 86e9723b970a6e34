package crashreport

import com.facebook.internal.instrument.ExceptionAnalyzer

/** Hands a caught throwable to the Facebook SDK's exception analysis. */
object ThrowableProcessor {
    @JvmStatic
    fun process(t: Throwable?) = ExceptionAnalyzer.execute(t)
}
