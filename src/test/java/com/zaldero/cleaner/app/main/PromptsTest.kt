package com.zaldero.cleaner.app.main

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.RemoteConfigLoader
import com.zaldero.cleaner.app.dialog.ConfirmDialog2
import config.UpdateConfigHolder
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PromptsTest {

    @After
    fun forgetUpdateConfig() {
        UpdateConfigHolder.config = null
    }

    /** Stores [json] as the remote config's update section, opens the home screen, returns its update prompt if one shows. */
    private fun homeWithUpdate(json: String): Pair<MainActivity, ConfirmDialog2?> {
        RemoteConfigLoader.applyUpdateConfig(JSONObject(json))
        val before = ShadowDialog.getShownDialogs().size
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val prompt = ShadowDialog.getShownDialogs().drop(before).filterIsInstance<ConfirmDialog2>().firstOrNull()
        return main to prompt?.takeIf { it.isShowing }
    }

    // a stored config naming a newer version shows the update prompt; its button opens the store page.
    // Rules: a forced update can't be put off; this app's version (201) or a disabled config shows nothing.
    @Test
    fun updatePromptForANewerVersionOpensTheStorePage() {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.android.vending"
            applicationInfo = ApplicationInfo().apply { packageName = "com.android.vending" }
        })

        val (main, prompt) = homeWithUpdate("""{"update_enable":true,"version_code":300,"app_package_name":"com.example.app"}""")
        prompt!!
        // no message in the config: the app's own text
        assertEquals(app.getString(R.string.nk), prompt.findViewById<TextView>(R.id.xb).text.toString())
        assertEquals(View.VISIBLE, prompt.findViewById<Button>(R.id.dr).visibility)
        prompt.findViewById<Button>(R.id.ds).performClick()
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.example.app", store.dataString)
        assertEquals("com.android.vending", store.`package`)
        assertFalse(prompt.isShowing)

        val (forcedMain, forced) = homeWithUpdate(
            """{"update_enable":true,"force_update":true,"version_code":300,"app_package_name":"com.example.app","update_popup_info":"Update"}"""
        )
        forced!!
        assertEquals("Update", forced.findViewById<TextView>(R.id.xb).text.toString())
        assertEquals(View.GONE, forced.findViewById<Button>(R.id.dr).visibility)
        forced.findViewById<Button>(R.id.ds).performClick()
        assertEquals("market://details?id=com.example.app", shadowOf(forcedMain).nextStartedActivity.dataString)
        assertTrue(forced.isShowing)

        // forced, so no waiting interval applies: only the version and the switch decide
        assertNull(homeWithUpdate("""{"update_enable":true,"force_update":true,"version_code":201,"app_package_name":"a.b"}""").second)
        assertNull(homeWithUpdate("""{"update_enable":false,"force_update":true,"version_code":300,"app_package_name":"a.b"}""").second)
    }
}
