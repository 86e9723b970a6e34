/*
 * Sends ad revenue, events and events carrying revenue to the Adjust SDK through the
 * RevenueTracker interface, and starts that SDK. init has to run before the tracking methods: it
 * builds an AdjustConfig from the app token, attaches an AttributionListener that passes
 * attribution to the ActionHandler, starts the SDK and registers lifecycle callbacks. Each
 * tracking method builds a new AdjustAdRevenue or AdjustEvent from its arguments and passes it
 * straight to Adjust.
 */
package analytics

import android.app.Application
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.zaldero.cleaner.app.ActionHandler
import com.zaldero.cleaner.app.StringDecoder
import tracking.RevenueTracker

/**
 * Class for tracking events using Adjust.
 */
internal object AdjustTracker : RevenueTracker {

  override fun trackAdRevenueUnit(revenueADJUnit: String, revenue: Double, currencyCode: String) {
    val adRevenue = AdjustAdRevenue(StringDecoder.decodeXor("", ""))
    adRevenue.setRevenue(revenue, currencyCode)
    adRevenue.setAdRevenueUnit(revenueADJUnit)
    Adjust.trackAdRevenue(adRevenue)
  }

  /**
   * Each map entry becomes a partner parameter, and both key and value are cast to String?. A
   * non-string key or value throws ClassCastException before trackEvent runs, so nothing is sent.
   */
  override fun trackEvent(data: Map<*, *>) {
    val adjEvent = AdjustEvent("")
    for ((key, value1) in data){
      adjEvent.addPartnerParameter(key as String?, value1 as String?)

    }
    Adjust.trackEvent(adjEvent)

  }

  override fun trackAdRevenue(revenue: Double, currencyCode: String) {
    val adRevenue = AdjustAdRevenue(StringDecoder.decodeXor("", ""))
    adRevenue.setRevenue(revenue, currencyCode)
    Adjust.trackAdRevenue(adRevenue);
  }

  override fun trackAdRevenueDetails(revenueADJUnit: String, revenue: Double,currencyCode: String?, adRevenueNetwork: String, adRevenuePlacement: String
  ) {
    val adRevenue = AdjustAdRevenue(StringDecoder.decodeXor("", ""))
    adRevenue.setRevenue(revenue, currencyCode)
    adRevenue.setAdRevenueNetwork(adRevenueNetwork)
    adRevenue.setAdRevenueUnit(revenueADJUnit)
    adRevenue.setAdRevenuePlacement(adRevenuePlacement)
    Adjust.trackAdRevenue(adRevenue)
  }

  override fun trackEventWithRevenue(revenue: Double,currencyCode: String?,data: Map<*, *>) {
    var adjEvent = AdjustEvent("")
    adjEvent.setRevenue(revenue, currencyCode)
    for ((key, value1) in data){
      adjEvent.addPartnerParameter(key as String?, value1 as String?)

    }
    Adjust.trackEvent(adjEvent)
  }


  override fun init(application: Application, appToken: String, actionHandler: ActionHandler) {
    val env: String = StringDecoder.decodeXor("", "")
    val config = AdjustConfig(application, appToken, env)

    // Add listener for receiving attribution information
    config.setOnAttributionChangedListener(AttributionListener(actionHandler))

    Adjust.initSdk(config)
    // Without these callbacks, Adjust gets no onResume or onPause calls when activities resume and
    // pause.
    application.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
  }
}
