/*
 * Shows one recommendation card whose texts, image and button label come from an adapter that
 * AdLoader2 builds for a string extra read from the launching intent. The screen closes itself
 * when that extra is missing or empty, or when no adapter comes back. The close view and the
 * action button get listeners that receive the same extra. On back, the default handling runs
 * first, and then the extra, if present, is passed to EventLogger.logEventSecondary.
 */
package com.zaldero.cleaner.app.rcmd

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import base.BaseActivity
import app.base.ClickDispatcher
import com.applovin.impl.AppClickListeners
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import cleaner.config.AdLoader2
import cleaner.config.EventLogger
import app.databinding.RecommendBinding

class RecommendActivity : BaseActivity<RecommendBinding>() {
    companion object {

    }

    override fun getLayoutId(): Int {
        return R.layout.al
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val diff = currentTimeMillis - elapsedRealtime
        Log.d(diff.toString(), "$currentTimeMillis $elapsedRealtime $diff")
        super.onBackPressed()
        intent.getStringExtra(StringDecoder.decodeXor("", "")).let {
            if (it != null) {
                EventLogger.logEventSecondary(it, true)
            }
        }
    }

    override fun getTitleResId(): Int {
        return 0
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        Intent("com.zaldero.cleaner.app.intent")
            .apply { putExtra("context", "com.zaldero.cleaner.app") }
            .apply { putExtra("index", 72000) }
        // A missing extra becomes an empty string, so a single isEmpty check covers both the null
        // case and the empty case.
        val extra = intent.getStringExtra(StringDecoder.decodeXor("", "")) ?: ""
        if (extra.isEmpty() ) {
            finish()
            return
        }
        val loader = AdLoader2(this)
        // A null adapter finishes the activity and returns before the binding is touched, so the
        // card getters below only run on a real adapter.
        val card = loader.createAdapter(extra) ?: kotlin.run { finish(); return }

        binding!!.let {
            it.detailText.text = getString(card.getDetailRes())
            it.hintText.text = getString(card.getHintRes())
            it.imageView.setImageResource(card.getImageRes())
            it.actionButton.text = getString(card.getBadgeRes())
            val clickListener = ClickDispatcher( 14,this, extra)
            it.closeView.setOnClickListener(clickListener)
            it.actionButton.setOnClickListener(AppClickListeners(6, card, this, extra))
        }
    }

}
