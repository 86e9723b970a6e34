package analytics

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAdidReadListener
import com.zaldero.cleaner.app.StringDecoder

/** Reports the install's attribution network with the device's Adjust id once that id is read. */
internal class AdidListener(val network: String, val attribution: AdjustAttribution?) : OnAdidReadListener {
    override fun onAdidRead(adid: String?) {
        AnalyticsTracker.track(StringDecoder.decodeXor("", ""), network, adid, attribution?.campaign)
    }
}
