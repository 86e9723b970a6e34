/*
 * Shows a fragment whose root has an empty click listener, asks a SpaceInfoViewModel to refresh
 * storage figures while observing its result, and logs one analytics event each time it resumes.
 */
package com.zaldero.cleaner.app.main.guide

import android.os.Bundle
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.base.BaseFragment
import app.databinding.TextPairBaseBinding
import analytics.AnalyticsTracker

class CleanScanAnimFragment : BaseFragment<TextPairBaseBinding>() {
    /**
     * Built with a plain constructor on first access, so each fragment instance gets its own copy.
     */
    private val viewModel by lazy { SpaceInfoViewModel() }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Observed with the fragment as lifecycle owner, so values arrive only while it is at
        // least started.
        viewModel.spaceInfo.observe(this) { spaceInfo ->

        }
        viewModel.refresh()
        binding!!.root.setOnClickListener { }
    }

    override fun getLayoutId(): Int = R.layout.by

    override fun onResume() {
        super.onResume()
        val tracker = AnalyticsTracker.getInstance()
        val eventName = StringDecoder.decode("", "")
        // The event value is a decoded format string filled with one decoded argument.
        val eventValue = String.format(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        tracker.logEvent(eventName, eventValue)
    }
}
