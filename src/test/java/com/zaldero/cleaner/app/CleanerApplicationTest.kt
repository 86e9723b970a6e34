/*
 * Checks that Robolectric starts the application class named in the manifest and that its startup
 * sets up the shared services: a registered broadcast receiver, a Firebase-backed analytics
 * tracker, a cleaning module from ClearSDKUtils and wrapped resources.
 */
package com.zaldero.cleaner.app

import analytics.AnalyticsTracker
import analytics.FirebaseTracker
import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import receiver.ReceiverRegistry
import resources.ResourcesWrapper

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CleanerApplicationTest {

    @Test
    fun applicationNamedInTheManifestStartsAndSetsUpItsServices() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is CleanerApplication)
        // The receivers come from the Robolectric shadow, so this checks registration on the
        // Application context at run time, not receivers declared in the manifest.
        val receivers = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
        assertTrue(receivers.contains(ReceiverRegistry.receiver))
        assertTrue(AnalyticsTracker.tracker is FirebaseTracker)
        assertNotNull(ClearSDKUtils.getClearModulel(app))
        assertTrue(app.resources is ResourcesWrapper)
    }
}
