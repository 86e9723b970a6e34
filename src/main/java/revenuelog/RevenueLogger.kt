package revenuelog

import timber.log.Timber

/** Logs each paid ad event with the revenue and the number of ads shown so far in this process. */
class RevenueLogger private constructor() {
    private var shown = 0
    private var total = 0.0

    @Synchronized
    fun markShown() {
        shown++
    }

    @Synchronized
    fun logRevenue(value: Double, precision: Any?) {
        total += value
        Timber.tag(TAG).d("revenue %s (precision %s), total %s after %d ads shown", value, precision, total, shown)
    }

    companion object {
        private const val TAG = "RevenueLogger"

        @JvmField
        val instance = RevenueLogger()
    }
}
