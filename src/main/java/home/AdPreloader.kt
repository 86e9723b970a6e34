package home

import com.jallazo.provider.AdRequest
import com.zaldero.cleaner.app.ads.AdManager

/** Asks the ad provider to load an ad for the request's scene ahead of its use. */
object AdPreloader {
    fun preload(request: AdRequest) = AdManager.provider.request(request)
}
