package tracking

import android.app.Application
import com.zaldero.cleaner.app.ActionHandler

/** Where install attribution, events with partner data and ad revenue go. */
interface RevenueTracker {
    /** Starts the tracker; the handler gets the install's attribution network. */
    fun init(application: Application, appToken: String, actionHandler: ActionHandler)

    fun trackEvent(data: Map<*, *>)

    fun trackEventWithRevenue(revenue: Double, currencyCode: String?, data: Map<*, *>)

    fun trackAdRevenue(revenue: Double, currencyCode: String)

    fun trackAdRevenueUnit(revenueADJUnit: String, revenue: Double, currencyCode: String)

    fun trackAdRevenueDetails(
        revenueADJUnit: String,
        revenue: Double,
        currencyCode: String?,
        adRevenueNetwork: String,
        adRevenuePlacement: String
    )
}
