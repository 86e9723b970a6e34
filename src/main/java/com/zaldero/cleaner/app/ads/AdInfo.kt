package com.zaldero.cleaner.app.ads

class AdInfo(
    @j7.c_2("source") val source: String,
) {
    @j7.c_2("ad_id") var adId: String = ""
}
