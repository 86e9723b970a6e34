package com.zaldero.cleaner.app.base

import com.zaldero.cleaner.app.host.idleUntil
import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import app.databinding.CommonDialogBinding
import app.junk.result.CleanResultController
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.FileTypeDialog
import com.zaldero.cleaner.app.fc.permission.PermissionHintActivity
import com.zaldero.cleaner.app.fc.permission.PermissionRequestActivity
import com.zaldero.cleaner.app.fc.service.NotificationCleanerService
import com.zaldero.cleaner.app.fc.ui.JunkCleanActivity
import com.zaldero.cleaner.app.fc.ui.RepeatFileActivity
import com.zaldero.cleaner.app.fc.ui.photo.BasePhotoActivity
import com.zaldero.cleaner.app.fc.ui.photo.PhotoCompressActivity
import com.zaldero.cleaner.app.fc.ui.photo.PhotoPagerActivity
import com.zaldero.cleaner.app.filecleaner.helper.FileOpenHelper
import com.zaldero.cleaner.app.filecleaner.ui.BasePermissionActivity
import com.zaldero.cleaner.app.main.adapter.RepeatFileItem
import com.qihoo.cleandroid.sdk.impl.Storage
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Storage access before a feature's scan, and opening a listed file with another app. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PermissionFileTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ShadowEnvironment.addExternalDir("sdcard")
    }

    @After
    fun restoreSdk() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)

    private fun allFilesAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)

    private fun returnResult(activity: Activity, requestCode: Int, resultCode: Int) =
        ReflectionHelpers.callInstanceMethod<Unit>(
            activity, "onActivityResult", ClassParameter.from(Int::class.javaPrimitiveType, requestCode),
            ClassParameter.from(Int::class.javaPrimitiveType, resultCode), ClassParameter.from(Intent::class.java, null)
        )

    private fun dialogOf(activity: BasePermissionActivity<*>): CommonDialogBinding {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.dialog!!.binding!!
    }

    // From Android 11: the guide opens the all-files settings and, once access is granted there, returns
    // "granted", and the feature's job starts.
    @Test
    fun guideOpensAllFilesSettingsAndGrantedAccessStartsTheFeature() {
        allFilesAccess(AppOpsManager.MODE_IGNORED)
        val feature = Robolectric.buildActivity(BaseRulesTest.GateActivity::class.java).setup().get()
        dialogOf(feature).q.performClick()
        val request = shadowOf(feature).nextStartedActivityForResult

        val guide = Robolectric.buildActivity(PermissionRequestActivity::class.java, request.intent).setup().get()
        val settings = shadowOf(guide).nextStartedActivity
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
        // over the settings, the hint: a tap on it closes it
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        val hint = Robolectric.buildActivity(PermissionHintActivity::class.java, shadowOf(guide).nextStartedActivity).setup().get()
        hint.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        assertTrue(hint.isFinishing)
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        idleUntil { guide.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(guide).resultCode)

        // the system hands the guide's result back to the feature (the guide's own restart intent matches the
        // request intent, so ShadowActivity.receiveResult would look up the wrong request)
        returnResult(feature, request.requestCode, shadowOf(guide).resultCode)
        assertTrue(feature.ready)
    }

    // In notification mode, with listener access already on, the guide returns "granted" at once.
    @Test
    fun notificationGuideWithListenerAccessOnReturnsGranted() {
        val listener = ComponentName(app, NotificationCleanerService::class.java).flattenToString()
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", listener)
        val intent = Intent(app, PermissionRequestActivity::class.java).putExtra(PermissionRequestActivity.EXTRA_MODE, 2)
        val guide = Robolectric.buildActivity(PermissionRequestActivity::class.java, intent).setup().get()
        assertTrue(guide.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(guide).resultCode)
    }

    // Below Android 11 the answer to the runtime permissions decides: a denial that can't be asked again shows
    // the second dialog, which opens the app's settings; back from there with the permissions, the job starts.
    @Test
    fun belowAndroid11DenialShowsTheSecondDialogAndTheGrantStartsTheJob() {
        allFilesAccess(AppOpsManager.MODE_IGNORED)
        val feature = Robolectric.buildActivity(BaseRulesTest.GateActivity::class.java).setup().get()
        val first = feature.dialog
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        val asked = arrayOf(*BasePermissionActivity.permissions)
        feature.onRequestPermissionsResult(1011, asked, IntArray(asked.size) { PackageManager.PERMISSION_DENIED })
        assertTrue(feature.dialog !== first)
        val second = dialogOf(feature)
        assertEquals(feature.getString(R.string.j5), second.y.text.toString())
        second.q.performClick()
        val settings = shadowOf(feature).nextStartedActivityForResult
        assertEquals(app.packageName, settings.intent.data!!.schemeSpecificPart)
        assertFalse(feature.ready)

        returnResult(feature, settings.requestCode, Activity.RESULT_CANCELED)
        assertFalse(feature.ready)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        returnResult(feature, settings.requestCode, Activity.RESULT_CANCELED)
        assertTrue(feature.ready)
    }

    // Without storage access, back leaves the junk and compress screens (while they scan), and a photo pager closed
    // at its access dialog (its title a listed tool's feature) is destroyed without its records ever loaded.
    @Test
    fun screensWithoutStorageAccessCanBeLeft() {
        allFilesAccess(AppOpsManager.MODE_IGNORED)
        for (screen in listOf(JunkCleanActivity::class.java, PhotoCompressActivity::class.java)) {
            val activity = Robolectric.buildActivity(screen).create().start().resume().get()
            activity.onBackPressed()
            assertTrue(screen.simpleName, activity.isFinishing)
        }
        val intent = Intent(app, PhotoPagerActivity::class.java).putExtra(BasePhotoActivity.EXTRA_PHOTO, "photo_clean")
        val pager = Robolectric.buildActivity(PhotoPagerActivity::class.java, intent).setup()
        assertNull(pager.get().group)
        pager.destroy()
    }

    private fun plant(name: String): File = File(Environment.getExternalStorageDirectory(), name).apply {
        parentFile!!.mkdirs()
        writeText("the same text in both copies")
    }

    private fun opened(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    // From the duplicate-file list: a row's "open" starts a view of a .txt file as text/plain through the
    // app's FileProvider; an unknown extension asks for a type first and opens the file with the choice.
    // Then the MIME lookup of FileOpenHelper on the same screen.
    @Test
    fun listedFileOpensWithItsTypeOrAfterATypeIsChosen() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        Storage.deleteContents(Environment.getExternalStorageDirectory())
        plant("Download/notes.txt"); plant("Documents/notes.txt")
        plant("Download/data.qqq").writeText("other"); plant("Music/data.qqq").writeText("other")
        val screen = Robolectric.buildActivity(RepeatFileActivity::class.java).setup().get()
        val controller = screen.helper as CleanResultController
        idleUntil { controller.groups.size == 2 }
        fun open(extension: String) {
            val item: RepeatFileItem = controller.groups.flatMap { it.items }.first { it.info.filename.endsWith(extension) }
            screen.onClick(item)
            shadowOf(Looper.getMainLooper()).idle()
            controller.infoDialog!!.binding!!.r.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        open(".txt")
        val text = opened(screen)
        assertEquals("text/plain", text.type)
        assertEquals("content", text.data!!.scheme)
        assertEquals(app.packageName + ".fileprovider", text.data!!.authority)
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, text.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)

        open(".qqq")
        assertNull(shadowOf(screen).peekNextStartedActivity())
        val chooser = screen.supportFragmentManager.fragments.filterIsInstance<FileTypeDialog>().single()
        val rows = chooser.binding!!.recyclerView
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        assertEquals(4, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val chosen = opened(screen)
        assertEquals("content", chosen.data!!.scheme)
        assertTrue(chosen.data!!.path!!.endsWith(".qqq"))
        assertEquals(StringDecoder.decodeXor("", ""), chosen.type)

        // the type comes from the extension, whatever its case; a name without one, or ending in a dot, asks
        shadowOf(Looper.getMainLooper()).idle()
        val dir = Environment.getExternalStorageDirectory().path
        for ((name, type) in listOf("Clip.MP4" to "video/mp4", "song.mp3" to "audio/mpeg", "a.b.PDF" to "application/pdf")) {
            FileOpenHelper.openFile(screen, "$dir/$name", "", "", "")
            assertEquals(name, type, opened(screen).type)
        }
        for (name in listOf("README", "archive.")) {
            FileOpenHelper.openFile(screen, "$dir/$name", "", "", "")
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(name, shadowOf(screen).peekNextStartedActivity())
        }
        assertEquals(2, screen.supportFragmentManager.fragments.filterIsInstance<FileTypeDialog>().size)
    }
}
