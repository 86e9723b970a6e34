package com.zaldero.cleaner.app.fc.ui

import com.zaldero.cleaner.app.host.idleUntil
import com.zaldero.cleaner.app.host.mountedStorage
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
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

    // J17: a sideloaded app asking for SMS, call-log and contacts access is a threat; a store app asking nothing is not.
    @Test
    fun scanFindsThePlantedRiskyAppAndListsItForUninstall() {
        plant("com.example.risky", null, "android.permission.SEND_SMS", "android.permission.READ_CALL_LOG", "android.permission.READ_CONTACTS")
        plant("com.example.plain", "com.android.vending")
        val threats = scan()
        val packages = threats.map { (it as VirusItem).packageName }
        assertTrue(packages.contains("com.example.risky") && !packages.contains("com.example.plain"))

        val activity = listed(threats)
        assertTrue(activity.adapter!!.items!!.any { it is VirusItem && it.packageName == "com.example.risky" })
        activity.startItemAction(threats.first { (it as VirusItem).packageName == "com.example.risky" })
        val uninstall = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.intent.action)
        assertEquals(924, uninstall.requestCode)
    }

    // J17: an app on the safe list (JSON in prefs) stays out of the list; an empty list ends on the result page.
    @Test
    fun ignoredAppStaysOutOfTheList() {
        Prefs.putString(SafeListProvider.PREF_KEY, JSONArray(listOf("com.example.risky")).toString(), null)
        assertEquals(listOf("com.example.risky"), SafeListProvider.loadList())
        val item = VirusItem("Risky", "com.example.risky", null, 8, "/data/app/risky.apk", "", "threat")
        val activity = listed(listOf(item))
        assertFalse(activity.adapter!!.items!!.contains(item))
        assertTrue(started(activity).contains(ResultActivity::class.java.name))
    }

    // J18: the result page shows the freed size of its CleanItem; its card rows show each card's texts and open the card's screen.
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
