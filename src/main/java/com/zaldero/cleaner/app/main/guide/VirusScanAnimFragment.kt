/*
 * Shows a fragment whose root has an empty click listener and logs one analytics event, made from
 * decoded strings, on every resume.
 */
package com.zaldero.cleaner.app.main.guide

import android.os.Bundle
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.base.BaseFragment
import app.databinding.FooterScreenBinding
import analytics.AnalyticsTracker

class VirusScanAnimFragment : BaseFragment<FooterScreenBinding>() {

    override fun setupViews(savedInstanceState: Bundle?) {
        // The empty listener makes the root clickable, so taps on it are consumed and do nothing.
        binding!!.root.setOnClickListener { }
    }

    override fun getLayoutId(): Int = R.layout.c1

    override fun onResume() {
        super.onResume()
        val tracker = AnalyticsTracker.getInstance()
        val eventName = StringDecoder.decode("", "")
        val eventValue = String.format(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        tracker.logEvent(eventName, eventValue)
    }
}
