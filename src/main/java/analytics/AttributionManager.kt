package analytics

/** Holds the attribution tracker ad revenue and attributed events go to. */
object AttributionManager {
    @JvmField
    var tracker: tracking.RevenueTracker? = null

    @JvmStatic
    fun getTracker(): tracking.RevenueTracker = checkNotNull(tracker) { "no attribution tracker" }
}
