/*
 * Holds fixed push configuration whose values are computed once, when PushConfig2 is first
 * accessed. Both id lists are filtered through ConfigLoader.isFeatureEnabled at that moment, so
 * later flag changes do not alter them. The three small groups and the name-to-code map are kept
 * as written, and codeFor reads that map.
 */
package com.zaldero.cleaner.app.push

import com.zaldero.cleaner.app.StringDecoder
import app.config.ConfigLoader

object PushConfig2 {
    @JvmStatic
    val channelPrefix: String? = StringDecoder.decode("", "")

    @JvmStatic
    val channelSuffix: String? = StringDecoder.decode("", "")

    /**
     * filterTo copies only the enabled ids into a new ArrayList in their listed order; if none are
     * enabled the list is empty.
     */
    val validIdsA: ArrayList<String> = listOf<String>(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")
    )
        .filterTo(ArrayList<String>()) { id: String -> ConfigLoader.isFeatureEnabled(id) }

    /**
     * Built the same way as validIdsA, from nine candidate ids.
     */
    val validIdsB: ArrayList<String> =
        listOf<String>(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
            .filterTo(ArrayList<String>()) { id: String -> ConfigLoader.isFeatureEnabled(id) }

    val groupOne: List<String> =
        listOf<String>(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    val groupTwo: List<String?> =
        listOf<String?>(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    val groupThree: List<String?> =
        listOf<String?>(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )

    @JvmField
    val codeByName: Map<String?, Int> = mapOf<String?, Int>(
            StringDecoder.decode("", "") to 11001,
            StringDecoder.decode("", "") to 11006,
            StringDecoder.decode("", "") to 11007,
            StringDecoder.decode("", "") to 11008,
            StringDecoder.decode("", "") to 22002,
            StringDecoder.decode("", "") to 22003,
            StringDecoder.decode("", "") to 22007,
            StringDecoder.decode("", "") to 11009,
            StringDecoder.decode("", "") to 11011,
            StringDecoder.decode("", "") to 11010,
            StringDecoder.decode("", "") to 11012,
            StringDecoder.decode("", "") to 11013,
            StringDecoder.decode("", "") to 11003
        )

    /** Returns the code mapped to [id], or 0 when there is none.  */
    @JvmStatic
    fun codeFor(id: String?): Int {
        // A null or unknown id gives null, which becomes 0; a name paired with 11006 returns
        // 11006.
        val code = codeByName[id]
        return code ?: 0
    }
}
