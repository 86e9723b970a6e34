/*
 * Logs named events with bundle parameters to Firebase Analytics, and initializes Firebase when
 * the tracker is constructed.
 */
package analytics

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.FirebaseApp
import tracking.EventTracker

/**
 * Class for tracking events using Firebase.
 */
internal class FirebaseTracker(application: Application) : EventTracker {

  val firebaseAnalytics: FirebaseAnalytics

  /**
   * Firebase is initialized first, and then the analytics instance is obtained for this
   * application.
   */
  init {
    FirebaseApp.initializeApp(application)
    firebaseAnalytics = FirebaseAnalytics.getInstance(application)
  }



  override fun logEvent(bundle: Bundle, name: String) {
    firebaseAnalytics.logEvent(name, bundle)
  }

}
