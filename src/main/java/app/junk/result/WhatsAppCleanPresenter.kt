/*
 * Drives scanning and cleaning of one supported app's files for a clear activity. Construction
 * acquires a clear session and resolves the target app from a shared helper, and each resume posts
 * a scan whose categories reach the activity's model. The static clear step removes the selected
 * items from the model's category list, then either completes at once or posts the removed items
 * to a background job. The dialog fields are shared with the key and click listeners, which
 * dismiss and clear them.
 */
package app.junk.result

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import app.databinding.ScreenBinding
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.fc.helper.whatsapp.ProfessionalClearSession
import com.zaldero.cleaner.app.fc.helper.whatsapp.WhatsAppCleanHelper
import com.zaldero.cleaner.app.filecleaner.ui.ProfessionalClearActivity
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.utils.AppContext
import com.zaldero.cleaner.lib.utils.ThreadUtils
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalApp
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalInfo

class WhatsAppCleanPresenter(activity: ProfessionalClearActivity) : BaseClearController<ProfessionalClearActivity>(activity) {

    public var clearDialog: CommonDialog? = null

    public var scanDialog: CommonDialog? = null

    var professionalApp: ProfessionalApp? = null

    var mainHandler: Handler? = null

    public var whatsAppHelper: ProfessionalClearSession? = null

    /**
     * The session and target app are set here because the scan task posted from onResume reads
     * both.
     */
    init {
        whatsAppHelper = ProfessionalClearSession.acquire(AppContext.context)
        mainHandler = Handler(Looper.getMainLooper())
        if (WhatsAppCleanHelper.instance == null) {
            // Rechecked under the class lock, so a thread that waited does not replace an instance
            // another thread has just created.
            synchronized(WhatsAppCleanHelper::class.java) {
                if (WhatsAppCleanHelper.instance == null) {
                    WhatsAppCleanHelper.instance = WhatsAppCleanHelper()
                }
            }
        }
        val helper = WhatsAppCleanHelper.instance
        val packageName = StringDecoder.decodeXor("", "")
        // First supported app whose package name matches, or null
        professionalApp = helper!!.matchedApps.firstOrNull { TextUtils.equals(it.packageName, packageName) }
    }

    public override fun dismissDialogs() {
        // Only visible dialogs are dismissed, and dismissing with state loss allowed keeps this
        // callable after the activity has saved its state.
        if (scanDialog?.isVisible == true) {
            scanDialog!!.dismissAllowingStateLoss()
        }
        if (clearDialog?.isVisible == true) {
            clearDialog!!.dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rescans on every resume, so the model reflects files that changed while the screen was
        // away.
        ThreadUtils.post(WhatsAppScanTask(this, 0))
    }

    companion object {

        @JvmField
        val tag = StringDecoder.decodeXor("", "")

        @JvmStatic
        fun clearSelected(presenter: WhatsAppCleanPresenter) {
            AnalyticsHelper.reportCleanEnd(presenter.activity)
            presenter.clearDialog!!.dismissAllowingStateLoss()
            val activity = presenter.activity!!
            (activity.binding as ScreenBinding).contentPanel.containerLayout.visibility = View.VISIBLE
            presenter.onPause()
            (activity.binding as ScreenBinding).contentPanel.iconImage.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.m))
            (activity.binding as ScreenBinding).contentPanel.animationView.visibility = View.VISIBLE
            // Categories of clear type 2 are taken whole. For type 1, only the selected child
            // infos are taken and their sizes are subtracted, so a category of size 500 with
            // selected infos of 100 and 50 keeps 350.
            val packages = ArrayList<ProfessionalCategory>()
            val categories = ArrayList<ProfessionalInfo>()
            val iterator = activity.createModel().categoryList().iterator()
            while (iterator.hasNext()) {
                val category = iterator.next()
                if (category.clearType == 2 && category.isSelected) {
                    packages.add(category)
                    // Removing through the iterator avoids a concurrent modification error while
                    // walking the model's list.
                    iterator.remove()
                }
                if (category.clearType == 1) {
                    val categories1 = category.professionalInfoList
                    val iterator1 = categories1.iterator()
                    while (iterator1.hasNext()) {
                        val info = iterator1.next()
                        if (info.isSelected) {
                            category.size -= info.size
                            categories.add(info)
                            iterator1.remove()
                        }
                    }
                }
            }
            // With nothing selected, the model goes straight to state 5 and completes with 0
            // instead of posting work.
            if (packages.isEmpty() && categories.isEmpty()) {
                activity.createModel().setState(5)
                activity.completeScan(0L)
            } else {
                ThreadUtils.post(androidx.media3.exoplayer.audio.SdkRunnables(18, presenter, packages, categories))
            }
        }
    }
}
