package analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust

/**
 * Class of application lifecycle callbacks for reporting activities, which calling Adjust SDK to collect session and timer data.
 */
internal class AdjustLifecycleCallbacks: Application.ActivityLifecycleCallbacks {
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    // Do nothing
  }

  override fun onActivityStarted(activity: Activity) {
    // Do nothing
  }

  override fun onActivityPaused(activity: Activity) {
    Adjust.onPause()
  }

  override fun onActivityResumed(activity: Activity) {
    Adjust.onResume()
  }

  override fun onActivityStopped(activity: Activity) {
    // Do nothing
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    // Do nothing
  }

  override fun onActivityDestroyed(activity: Activity) {
    // Do nothing
  }

}
