package androidx.media3.exoplayer.audio

import app.junk.result.WhatsAppCleanPresenter
import app.junk.result.WhatsAppScanTask
import com.dashi.sirius.android.api.ResponseCallback
import com.dashi.sirius.android.api.SiriusConfig
import com.dashi.sirius.android.core.SiriusCore
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalInfo
import com.zaldero.cleaner.lib.utils.ThreadUtils

/**
 * The app's Runnable lambdas merged into one class (parked in this package by the shrinker), by case:
 * 18 clean the selected chat-app junk, then show the result; 19 start the push SDK.
 */
class SdkRunnables(private val case: Int, private val a: Any, private val b: Any, private val c: Any) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (case) {
            18 -> {
                val presenter = a as WhatsAppCleanPresenter
                presenter.whatsAppHelper!!.clearImpl.clear(b as List<ProfessionalCategory>, c as List<ProfessionalInfo>)
                ThreadUtils.post(WhatsAppScanTask(presenter, 1))
            }
            19 -> (a as SiriusCore).init(c as SiriusConfig, b as ResponseCallback)
        }
    }
}
