/*
 * Rating dialog. The RatingBar in contentView reports the chosen level, and the title text
 * switches between one string for level 5 or higher and another below it. keyListener is installed
 * as given, so back handling depends entirely on what the caller assigns before setup. Touches
 * outside the dialog do not close it.
 */
package com.zaldero.cleaner.app.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.media3.common.util.EventLogHelpers
import app.databinding.DialogBinding
import com.applovin.mediation.nativeAds.MergedClickListeners
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import analytics.AnalyticsTracker

class FiveStarDialog : BaseDialog<DialogBinding>() {

    var rateListener: FiveStarDialog.RateListener? = null
    var keyListener: DialogInterface.OnKeyListener? = null

    override fun getLayoutId(): Int = R.layout.bs

    override fun setupContent(savedInstanceState: Bundle?) {
        dialog!!.setCanceledOnTouchOutside(false)
        // A null keyListener leaves the dialog with no custom key handling.
        dialog!!.setOnKeyListener(keyListener)

        binding!!.contentView.setListener(object : RatingBar.RatingListener {
            override fun onRatingChanged(level: Int) {
                // A level of 5 or more shows jm; for example, 4 stars shows jl.
                if (level >= 5) {
                    binding!!.titleText.setText(R.string.jm)
                } else {
                    binding!!.titleText.setText(R.string.jl)
                }
            }

            override fun onTouchDown() {}
        })

        // Title clicks go to MergedClickListeners, built with this dialog and kind 2.
        binding!!.titleText.setOnClickListener(MergedClickListeners(this, 2))
        EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.getInstance(), StringDecoder.decodeXor("", ""))
    }

    interface RateListener {
        fun onRate()
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }
}
