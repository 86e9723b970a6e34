package com.jallazo.source.admob

/** Hears the clicks on an AdMob native ad. */
interface AdMobClickListener {
    fun onAdClicked()
}
