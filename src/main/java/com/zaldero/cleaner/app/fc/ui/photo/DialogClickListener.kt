package com.zaldero.cleaner.app.fc.ui.photo

import android.view.View
import com.zaldero.cleaner.app.main.MainActivity as BUc7361b96afaebe1def82ab1361cfc295TTERJUNKCLEANER
import com.zaldero.cleaner.app.fc.ui.photo.SimilarPhotoScanActivity as BU3b3faa2d7fbc1141758aee3c0bf69987TTERJUNKCLEANER
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.tool.AnalyticsHelper

class DialogClickListener(
    val owner: BU3b3faa2d7fbc1141758aee3c0bf69987TTERJUNKCLEANER,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            POSITIVE -> {
                AnalyticsHelper.reportScanStart(owner)
                owner.dialog!!.dismissAllowingStateLoss()
            }

            else -> {
                AnalyticsHelper.reportScanEnd(owner)
                owner.dialog!!.dismissAllowingStateLoss()
                owner.startActivity(
                    BUc7361b96afaebe1def82ab1361cfc295TTERJUNKCLEANER.buildIntent(
                        owner,
                        StringDecoder.decodeXor("", "")
                    )
                )
                owner.finish()
            }
        }
    }

    companion object {
        const val POSITIVE = 0
    }
}
