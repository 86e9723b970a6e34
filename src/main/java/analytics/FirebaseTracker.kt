package analytics

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.h_2
import tracking.EventTracker

/**
 * Class for tracking events using Firebase.
 */
internal class FirebaseTracker(application: Application) : EventTracker {

  val firebaseAnalytics: FirebaseAnalytics

  init {
    h_2.e(application)
    firebaseAnalytics = FirebaseAnalytics.getInstance(application)
  }



  fun logEvent(bundle: Bundle, name: String) {
    firebaseAnalytics.a.zzx(name, bundle)
  }

}
