/*
 * Receives Adjust attribution changes, reduces them to a single network string and passes it to
 * the callback, then asks Adjust for its id through an AdidListener. Activity results are passed
 * to the same callback.
 */
package analytics

import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.zaldero.cleaner.app.StringDecoder
import com.facebook.login.LoginFragment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import callback.OneArgCallback

internal class AttributionListener(val callback: OneArgCallback) : OnAttributionChangedListener, ActivityResultCallback<Any?> {

  override fun onAttributionChanged(attribution: AdjustAttribution?) {
    // The string stays empty when attribution is null or has neither field. A non-empty install
    // referrer takes precedence over the network name.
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

  override fun onActivityResult(oath: Any?) {
    val result: ActivityResult = oath as ActivityResult
    LoginFragment.Companion
    callback.invoke(result)
  }
}
