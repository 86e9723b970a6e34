package app.junk.result

import com.zaldero.cleaner.app.filecleaner.helper.JunkScanHelper

/** Scan events of the junk helper for [ClearFragment]: its category is shown once the scan ends. */
class ScanCallback(private val fragment: ClearFragment) : JunkScanHelper.ScanCallback {
    override fun onScanStart() {
        fragment.activity?.scanState = 1
    }

    override fun onScanFinish(success: Boolean) {
        fragment.category = JunkScanHelper.instance.categoryList[0]
        fragment.onResult("", false)
    }
}
