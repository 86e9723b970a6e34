/*
 * Plain holder for one impression: revenue starts at 0.0 and every text field at null.
 */
package analytics

/** One ad impression's revenue. */
class AdRevenue {
    var revenue: Double = 0.0
    var adNetwork: String? = null
    var adFormat: String? = null
    var adUnitName: String? = null
    var mediation: String? = null
    var currency: String? = null
}
