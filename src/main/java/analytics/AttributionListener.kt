package analytics

import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.zaldero.cleaner.app.StringDecoder
import com.facebook.login.LoginFragment

internal class AttributionListener(val callback: (Any?) -> Unit) : OnAttributionChangedListener, androidx.activity.result.b_2 {

  override fun onAttributionChanged(attribution: AdjustAttribution?) {
    var network = ""
    if (attribution != null) {
      if (!TextUtils.isEmpty(attribution.fbInstallReferrer)) {
        network = StringDecoder.decodeXor("", "")
      } else if (!TextUtils.isEmpty(attribution.network)) {
        network = attribution.network
      }
    }
    callback.invoke(network)
    Adjust.getAdid(AdidListener(network, attribution))
  }

  override fun b(oath: Any?) {
    val result: androidx.activity.result.a_2 = oath as androidx.activity.result.a_2
    LoginFragment.f
    callback.invoke(result)
  }
}
