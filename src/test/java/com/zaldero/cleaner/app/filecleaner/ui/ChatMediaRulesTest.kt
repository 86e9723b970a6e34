package com.zaldero.cleaner.app.filecleaner.ui

import com.zaldero.cleaner.app.host.mountedStorage
import android.app.Application
import android.os.Looper
import app.junk.result.WhatsAppCleanPresenter
import app.junk.result.WhatsAppScanTask
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalApp
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory
import com.zaldero.cleaner.app.cusview.ProgressRingView
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.lib.utils.AppContext
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The chat-app cleaner's selection and clear-type rules, on the chat app's media planted in the device's storage. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ChatMediaRulesTest {

    // A file's box selects that file (its category counts as selected once all its files are); a category's box
    // selects or clears all its files; the selected size follows. Cleaning removes a whole-type category with all
    // its files, and only the selected files of a pick-type category, which stays listed with the rest.
    @Test
    fun selectionAndClearTypesDecideWhatIsDeleted() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.context = app
        val root = mountedStorage(app)
        fun write(path: String, bytes: Int) = File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) }
        val a = write("WhatsApp/Media/WhatsApp Images/a.jpg", 300)
        val b = write("WhatsApp/Media/WhatsApp Images/b.jpg", 200)
        val voice = write("WhatsApp/Media/WhatsApp Voice Notes/v.opus", 100)
        val cache = write("Android/data/com.whatsapp/cache/c.bin", 50)

        // the screen closes at once (its installed-app check compares hidden names); its presenter and model stay
        val activity = Robolectric.buildActivity(ProfessionalClearActivity::class.java).setup().get()
        val presenter = activity.helper as WhatsAppCleanPresenter
        presenter.professionalApp = ProfessionalApp("com.whatsapp")
        WhatsAppScanTask(presenter, 0).run()
        shadowOf(Looper.getMainLooper()).idle()
        val model = activity.createModel()
        val categories = model.categoryList().associateBy { it.id }
        // the rows as the screen's tree holds them
        val tree = ProgressRingView(activity)
        val rows = categories.mapValues { (_, category) -> tree.addNode(category, tree.root, true, false) }
        val files = categories.values.flatMap { c -> c.professionalInfoList.map { it.path to tree.addNode(it, rows[c.id]!!, false, false) } }.toMap()
        val images = categories[ProfessionalCategory.ID_IMAGE]!!

        activity.onItemAction(1, files[a.path])
        assertEquals(300L, model.selectedSize())
        assertFalse(images.isSelected)
        activity.onItemAction(1, files[b.path])
        assertTrue(images.isSelected)
        activity.onItemAction(1, files[b.path])
        assertFalse(images.isSelected)
        activity.onItemAction(0, rows[ProfessionalCategory.ID_VOICE])
        assertEquals(400L, model.selectedSize())
        assertTrue(categories[ProfessionalCategory.ID_VOICE]!!.professionalInfoList.single().isSelected)
        activity.onItemAction(0, rows[ProfessionalCategory.ID_VOICE])
        activity.onItemAction(0, rows[ProfessionalCategory.ID_CACHE])
        assertEquals(350L, model.selectedSize())

        presenter.clearDialog = CommonDialog.Builder().build().also { it.show(activity.supportFragmentManager, "") }
        WhatsAppCleanPresenter.clearSelected(presenter)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(a.exists() || cache.exists())
        assertTrue(b.exists() && voice.exists())
        assertEquals(listOf(ProfessionalCategory.ID_IMAGE, ProfessionalCategory.ID_VOICE), model.categoryList().map { it.id })
        assertEquals(listOf(b.path), images.professionalInfoList.map { it.path })
        assertEquals(200L, images.size)
    }
}
