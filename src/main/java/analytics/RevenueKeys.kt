package analytics

import com.zaldero.cleaner.app.StringDecoder

/** Keys of the day's ad revenue thresholds (top 50% … top 10% of users), in that order. */
object RevenueKeys {
    @JvmField
    val list: List<String> = listOf(
        StringDecoder.decodeXor("", ""),
        StringDecoder.decodeXor("", ""),
        StringDecoder.decodeXor("", ""),
        StringDecoder.decodeXor("", ""),
        StringDecoder.decodeXor("", "")
    )
}
