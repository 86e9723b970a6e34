/*
 * Gson-mapped ad record whose adId defaults to empty until set.
 */
package com.zaldero.cleaner.app.ads

import com.google.gson.annotations.SerializedName

class AdInfo(
    @SerializedName("source") val source: String,
) {
    @SerializedName("ad_id") var adId: String = ""
}
