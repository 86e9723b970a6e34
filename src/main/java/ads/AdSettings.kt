/*
 * Each property is a PrefsHolder delegate under its own key in the "__insert_ad_config__" holder,
 * defaulting to 0, or true for the switch.
 */
package ads

import prefs.PrefsHolder

/** The interstitial settings the remote config sends. */
object AdSettings : PrefsHolder("__insert_ad_config__") {
    var insertCount by intPref(0, "key_insert_ad_count")
    var insertLimitCount by intPref(0, "key_insert_ad_limit_count")
    var insertAdEnabled by booleanPref(true, "key_insert_ad_enable")
    var insertTime by intPref(0, "key_insert_ad_time")
}
