package crashreport

import com.facebook.internal.instrument.InstrumentData

/** Saves a crash report of [throwable] through the Facebook SDK's instrument store, for its next upload. */
class CrashReporter(private val throwable: Throwable?, private val type: ReportType) {

    enum class ReportType(val instrumentType: InstrumentData.Type) {
        CrashShield(InstrumentData.Type.CrashShield),
    }

    fun report() {
        InstrumentData.Builder.build(throwable, type.instrumentType).save()
    }
}
