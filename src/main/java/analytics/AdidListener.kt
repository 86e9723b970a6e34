package analytics

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAdidReadListener

/** Reports the install's attribution network with the device's Adjust id once that id is read. */
internal class AdidListener(val network: String, val attribution: AdjustAttribution?) : OnAdidReadListener {
    override fun onAdidRead(adid: String?) {
        AnalyticsTracker.track("install_attribution_adid", network, adid, attribution?.campaign)
    }
}
