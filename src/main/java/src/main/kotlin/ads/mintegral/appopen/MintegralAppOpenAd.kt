/*
 * Shows an already loaded app-open ad over the given activity. It adds a new RelativeLayout to the
 * activity's content view and hands that container, with token, to a splash handler. token must be
 * set before showAd runs. If mintegralAd is null, nothing is added or shown.
 */
package ads.mintegral.appopen

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.mbridge.msdk.out.MBSplashHandler
import app.ads.mediation.AppOpenAdAdapter

open class MintegralAppOpenAd(
    configuration: MediationAppOpenAdConfiguration,
    callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>
) : AppOpenAdAdapter(configuration, callback) {

    lateinit var token: String

    final override fun showAd(context: Context) {
        // A context that is not an Activity throws ClassCastException here.
        val activity = context as Activity
        mintegralAd?.run {
            val container = RelativeLayout(activity)
            // The container is attached before the handler check, so it stays in the layout even
            // when handler is null.
            activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                .addView(container)
            val handler: MBSplashHandler? = a
            handler?.show(container, token)
        }
    }
}
