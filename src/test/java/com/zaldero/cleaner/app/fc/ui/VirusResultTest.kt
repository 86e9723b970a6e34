package com.zaldero.cleaner.app.fc.ui

import com.zaldero.cleaner.app.host.idleUntil
import com.zaldero.cleaner.app.host.mountedStorage
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.filecleaner.ui.RalvoRioActivity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.action.CardAction
import app.ui.action.JunkCleanCard
import app.ui.action.PhotoBackupCard
import cleaner.model.CleanItem
import com.zaldero.cleaner.app.fc.model.data.fc11.VirusItem
import com.zaldero.cleaner.app.fc.model.data.fc11.VirusItemBase
import com.zaldero.cleaner.app.fc.ui.result.ResultActivity
import com.zaldero.cleaner.app.fc.ui.result.ResultRecommendCardAdapter
import com.zaldero.cleaner.lib.utils.AppContext
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.Prefs
import ralvorio.SafeListProvider
import ralvorio.ScanConfig
import scan.ScanListener
import java.io.File

/** The virus scan of installed apps with its risky-app list, and the result screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VirusResultTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppContext.context = app
        mountedStorage(app)
    }

    /** The screens [activity] started, by class name. */
    private fun started(activity: Activity): List<String> =
        generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component!!.className }.toList()

    /** Installs [pkg] requesting [permissions], installed by [installer] (null: an unknown source). */
    private fun plant(pkg: String, installer: String?, vararg permissions: String) {
        val apk = File(app.cacheDir, "$pkg.apk").apply { writeBytes(pkg.toByteArray()) }
        val info = PackageInfo().apply {
            packageName = pkg
            requestedPermissions = arrayOf(*permissions)
            applicationInfo = ApplicationInfo().apply { packageName = pkg; sourceDir = apk.path; name = pkg }
        }
        val pm = shadowOf(app.packageManager)
        pm.installPackage(info)
        app.packageManager.setInstallerPackageName(pkg, installer)
    }

    private fun scan(): List<VirusItemBase> {
        var found: List<VirusItemBase>? = null
        ScanConfig(true).scan(object : ScanListener {
            override fun onScanStart() {}
            override fun onProgress(progress: Int, count: Int) {}
            override fun onScanResults(list: List<VirusItemBase>) { found = list }
        })
        idleUntil { found != null }
        return found!!
    }

    private fun listed(list: List<VirusItemBase>): AppUninstallListActivity {
        val intent = Intent(app, AppUninstallListActivity::class.java).putParcelableArrayListExtra("", ArrayList(list))
        return Robolectric.buildActivity(AppUninstallListActivity::class.java, intent).setup().get()
    }

    // From its entry: "Scan" opens the scan, which finds the two sideloaded apps asking for risky access (not the store
    // apps) and lists them; "Uninstall" on one asks the system and its row goes once it is removed; "Trust" on the other
    // puts it on the ignore list, and a rescan no longer lists it.
    @Test
    fun scanFromTheEntryListsTheRiskyAppsAndATrustedOneStaysIgnored() {
        plant("com.example.risky", null, "android.permission.SEND_SMS", "android.permission.READ_CALL_LOG", "android.permission.READ_CONTACTS")
        plant("com.example.spy", "com.unknown.store", "android.permission.READ_SMS", "android.permission.RECORD_AUDIO", "android.permission.CALL_PHONE")
        plant("com.example.plain", "com.android.vending")
        plant("com.example.notes", "com.android.vending", "android.permission.INTERNET")
        plant("com.example.maps", "com.android.vending", "android.permission.ACCESS_FINE_LOCATION")
        val list = scanFromEntry()!!
        val rows = { list.adapter!!.items!!.filterIsInstance<VirusItem>().map { it.packageName } }
        assertEquals(setOf("com.example.risky", "com.example.spy"), rows().toSet())

        val risky = list.items.first { (it as VirusItem).packageName == "com.example.risky" }
        list.startItemAction(risky)
        val uninstall = shadowOf(list).nextStartedActivityForResult
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.intent.action)
        assertEquals("package:com.example.risky", uninstall.intent.dataString)
        shadowOf(app.packageManager).deletePackage("com.example.risky")
        shadowOf(list).receiveResult(uninstall.intent, Activity.RESULT_OK, null)
        assertEquals(listOf("com.example.spy"), rows())

        list.showRemoveConfirm(list.items.first { (it as VirusItem).packageName == "com.example.spy" })
        shadowOf(Looper.getMainLooper()).idle()
        list.confirmDialog!!.binding!!.nameText.performClick() // "Trust"
        assertEquals(listOf("com.example.spy"), SafeListProvider.loadList())
        // the rescan finds the trusted app again but lists nothing: it ends on the result page
        assertEquals(null, scanFromEntry())
        assertEquals(listOf("com.example.spy"), SafeListProvider.loadList())
    }

    /** Taps "Scan" on the virus-scan entry and runs the scan; the list screen it opens, or null when it opened the result. */
    private fun scanFromEntry(): AppUninstallListActivity? {
        val entry = Robolectric.buildActivity(VirusScanActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // the first time, the scan waits for the confirmation dialog's "Scan"
        entry.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull()?.binding?.r?.performClick()
        val scan = Robolectric.buildActivity(RalvoRioActivity::class.java, nextNamedStart()).setup().get()
        var next: Intent? = null
        idleUntil { nextNamedStart()?.also { next = it } != null }
        if (next!!.component!!.className == ResultActivity::class.java.name) return null
        return Robolectric.buildActivity(AppUninstallListActivity::class.java, next).setup().get()
    }

    /** The next started activity that names its class: the uninstall request names none and stays in Robolectric's list. */
    private fun nextNamedStart(): Intent? = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component != null }

    // an app on the safe list (JSON in prefs) stays out of the list; an empty list ends on the result page.
    @Test
    fun ignoredAppStaysOutOfTheList() {
        Prefs.putString(SafeListProvider.PREF_KEY, JSONArray(listOf("com.example.risky")).toString(), null)
        assertEquals(listOf("com.example.risky"), SafeListProvider.loadList())
        val item = VirusItem("Risky", "com.example.risky", null, 8, "/data/app/risky.apk", "", "threat")
        val activity = listed(listOf(item))
        assertFalse(activity.adapter!!.items!!.contains(item))
        assertTrue(started(activity).contains(ResultActivity::class.java.name))
    }

    // the result page shows the freed size of its CleanItem; its card rows show each card's texts and open the card's screen.
    @Test
    fun resultShowsFreedSizeAndRecommendationCards() {
        val item = CleanItem.FACTORY.create(5L * 1024 * 1024, "")!!
        val intent = Intent(app, ResultActivity::class.java).putExtra(ResultActivity.EXTRA_PAGE_INFO, item)
        val activity = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
        assertEquals(item.summary, activity.binding!!.titleText.text.toString())

        val cards: List<CardAction?> = listOf(JunkCleanCard(activity, ""), PhotoBackupCard(activity, ""))
        val list = activity.binding!!.itemList
        list.visibility = android.view.View.VISIBLE
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = ResultRecommendCardAdapter(ArrayList(cards), activity, activity)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        val texts = (0 until list.childCount).flatMap { row ->
            val group = list.getChildAt(row) as android.view.ViewGroup
            (0 until group.childCount).mapNotNull { (group.getChildAt(it) as? TextView)?.text?.toString() }
        }
        assertTrue(texts.contains(activity.getString(cards[0]!!.summaryRes)))
        list.getChildAt(0).performClick()
        assertTrue(started(activity).contains(VideoCleanActivity::class.java.name))
        assertTrue(activity.isFinishing)
    }
}
