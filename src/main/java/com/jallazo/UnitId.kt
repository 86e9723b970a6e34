package com.jallazo

/**
 * 广告单元ID
 * [source] 这个广告内部归属于哪个源
 * [id] 此广告的标识id
 */
data class UnitId(val source: String, val id: String) {

    companion object {

        /**
         * Shared placeholder; as a data class, any UnitId with equal fields equals it.
         */
        val EMPTY = UnitId("", "")
    }
}
