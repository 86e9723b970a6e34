package analytics

/** Passes the ad networks' paid events to the attribution tracker ([AttributionManager]); dropped while there is none. */
class RevenueTracker private constructor() {

    /** AdMob pays in the ad's currency; the caller gives no currency, so the value is sent as USD. */
    fun trackAdMobRevenue(value: Double, precision: Any?) {
        AttributionManager.tracker?.trackAdRevenue(value, USD)
    }

    fun trackMaxRevenue(unitId: String?, revenue: Double, currency: String?, network: String?, placement: String?) {
        AttributionManager.tracker?.trackAdRevenueDetails(unitId ?: "", revenue, currency, network ?: "", placement ?: "")
    }

    fun trackPaidRevenue(unitId: String?, value: Double, precision: Any?) {
        AttributionManager.tracker?.trackAdRevenueUnit(unitId ?: "", value, USD)
    }

    companion object {
        private const val USD = "USD"
        private val instance = RevenueTracker()

        @JvmStatic
        fun get(): RevenueTracker = instance
    }
}
