package generic

import com.jallazo.AdPaidInfo

/** What an ad of a source other than AdMob and MAX earned. */
interface GenericPaidAd : AdPaidInfo {
    val precision: Int
}
