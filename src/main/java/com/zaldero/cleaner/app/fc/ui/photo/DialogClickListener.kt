package com.zaldero.cleaner.app.fc.ui.photo

import android.view.View
import com.zaldero.cleaner.app.main.MainActivity
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.tool.AnalyticsHelper

class DialogClickListener(
    val owner: SimilarPhotoScanActivity,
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
                    MainActivity.buildIntent(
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
