/*
 * Waits for the result activity to resume, then fetches an ad for the insert scene and shows it on
 * success. The outcome is stored in initialized, which the animation-end listener checks before
 * showing any prompt.
 */
package com.zaldero.cleaner.app.fc.ui.result

import androidx.lifecycle.withResumed
import com.jallazo.item.LoadableAd
import com.jallazo.provider.AdRequest
import com.jallazo.provider.AdResult
import com.zaldero.cleaner.app.ads.AdManager

internal suspend fun ResultActivity.tryShowInsertAd() {
    // Runs once the activity has reached RESUMED, on the main thread
    withResumed {
        val adResult = AdManager.fetchAd(
            AdRequest(
                context = this,
                scene = viewModel!!.insertScene,
            ),
        )
        val isSuccess = adResult is AdResult.Success
        if (isSuccess) {
            // A successful value that is not a LoadableAd would throw here.
            val ad = (adResult as AdResult.Success).value as LoadableAd
            ad.show(
                this,
                viewModel!!.insertScene,
            ) {
            }
        }
        initialized = isSuccess
    }
}
