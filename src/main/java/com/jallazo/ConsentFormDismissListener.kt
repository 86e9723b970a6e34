/*
 * Links the form-dismissed callback to the deferred awaited by gatherConsent. A null formError
 * becomes ConsentFormResult(0, ""), so success and failure share one result type.
 */
package com.jallazo

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import kotlinx.coroutines.CompletableDeferred
import logging.Logging

public class ConsentFormDismissListener internal constructor(
    private val deferred: CompletableDeferred<ConsentFormResult>
) : ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(formError: FormError?) {
        val result = formError?.run {
            ConsentFormResult(errorCode, message)
        } ?: ConsentFormResult(0, "")

        Logging.logger.run {
            setTag("AdsProvider")
            info("EEA.loadAndShowConsentFormIfRequired $result")
        }
        // A CompletableDeferred takes only its first completion, so any later calls have no
        // effect.
        deferred.complete(result)
    }
}
