/*
 * Runs a junk scan followed by a clear for a JunkScanActivity through ExtendedClearHelper. A scan
 * starts on each onResume. The scan callback keeps only junk whose package equals the activity
 * model's target, marking each one selected and adding it to junkItems. When all scan tasks end,
 * it marks the activity cancelled and passes junkItems to the helper's clear. Callbacks arrive on
 * a main-looper Handler. cancelAndDestroy reads the activity's scanState to pick which operation
 * to cancel before destroying the helper.
 */
package app.junk.result

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.filecleaner.helper.ExtendedClearHelper
import com.zaldero.cleaner.app.fc.ui.JunkScanActivity
import com.zaldero.cleaner.lib.log.Logger
import com.qihoo.cleandroid.sdk.i.IClear
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo

class JunkScanPresenter(activity: JunkScanActivity) : BaseClearController<JunkScanActivity>(activity) {

    var dialog: CommonDialog? = null
    val junkItems = ArrayList<TrashInfo>()
    val scanHelper = ExtendedClearHelper(activity, StringDecoder.decodeXor("", ""))

    init {
        scanHelper.registerCallback(object : IClear.ICallbackScan {

            override fun onStart() {
                // State 1 is the value cancelAndDestroy checks to cancel a running scan.
                this@JunkScanPresenter.activity?.scanState = 1
            }

            override fun onFoundJunk(types: Int, current: Long, need: Long, junk: TrashInfo) {
                Logger.log(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", "") + junk.packageName)
                // Only junk of the activity's target package is selected for clearing
                if (TextUtils.equals(junk.packageName, activity.model!!.target)) {
                    junk.isSelected = true
                    junkItems.add(junk)
                }
            }

            override fun onAllTaskEnd(foundJunk: Boolean) {
                Logger.log(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
                this@JunkScanPresenter.activity?.markCancelled()
                // Clearing starts only here, so a scan that is cancelled before all its tasks end
                // never clears anything.
                scanHelper.clear(junkItems)
            }

            override fun onSingleTaskEnd(types: Int, status: Long, errorCode: Long) {}

            override fun onFoundJunk(current: Long, need: Long, junk: TrashInfo) {}

            override fun onProgressUpdate(progress: Int, type: Int, text: String?) {}

        }, object : IClear.ICallbackClear {

            override fun onStart() {}

            override fun onProgressUpdate(progress: Int, type: Int, item: TrashInfo) {}

            override fun onFinish(cleaned: Boolean) {}

        }, Handler(Looper.getMainLooper()))
    }

    override fun onResume() {
        scanHelper.scan()
        super.onResume()
    }

    override fun cancelAndDestroy() {
        if (activity!!.scanState == 1) {
            scanHelper.cancelScan()
        }
        // Both checks run independently. This class only ever sets state 1, so state 4 has to come
        // from the activity.
        if (activity!!.scanState == 4) {
            scanHelper.cancelClear()
        }
        scanHelper.destroy(StringDecoder.decodeXor("", ""))
    }

}
