/*
 * Shows a web page in a WebView. Callers go through start, which puts the url in an intent extra.
 * onCreate reads that extra back before super.onCreate, and init then picks one of two target
 * addresses depending on whether the value equals placeholder, configures the WebView and loads
 * it. The same comparison chooses the title resource.
 */
package com.zaldero.cleaner.app

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.webkit.WebSettings
import android.view.View
import base.BaseActivity
import app.databinding.WebViewBaseBinding
import com.butter.junk.cleaner.phone.R

class WebViewActivity : BaseActivity<WebViewBaseBinding>() {

    companion object {
        /**
         * This key is what onCreate reads, so it must name the same extra that start writes, or
         * url comes back null.
         */
        val urlExtraKey: String = StringDecoder.decodeXor("", "")
        val placeholder: String = StringDecoder.decodeXor("", "")
        fun start(ctx: BaseActivity<*>, url: String?) {
            val intent = Intent(ctx, WebViewActivity::class.java)
            intent.putExtra(StringDecoder.decodeXor("", ""), url)
            ctx.startActivity(intent)
        }
    }

    var url: String? = StringDecoder.decodeXor("", "")
    var targetUrl: String = StringDecoder.decodeXor("", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        // Built but never sent.
        val myIntent = Intent("com.zaldero.cleaner.app.intent").apply {
            putExtra("context", "com.zaldero.cleaner.app")
            putExtra("index", 72000)
        }

        // A missing extra gives a null url. TextUtils.equals treats null as unequal to the
        // non-null placeholder, so the second address and title are used.
        url = intent.getStringExtra(urlExtraKey)
        super.onCreate(savedInstanceState)
        init()
    }

    fun init() {
        logClockSkew()
        targetUrl = if (TextUtils.equals(url, placeholder)) StringDecoder.decodeXor("", "") else StringDecoder.decodeXor("", "")

        binding!!.webView.apply {
            // A textZoom of 100 keeps the system font scale from resizing page text. Overview mode
            // together with a wide viewport fits the page to the screen width.
            settings.apply {
                textZoom = 100
                domStorageEnabled = true
                databaseEnabled = true
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            }
            requestFocus(View.FOCUS_DOWN)
            // Page navigation goes through UrlBlockingWebViewClient in place of the default
            // client.
            webViewClient = UrlBlockingWebViewClient()
            removeJavascriptInterface(StringDecoder.decodeXor("", ""))
            removeJavascriptInterface(StringDecoder.decodeXor("", ""))
            removeJavascriptInterface(StringDecoder.decodeXor("", ""))
            loadUrl(targetUrl)
        }
    }

    /**
     * Returns wall-clock time minus time since boot, which is roughly the boot moment in epoch
     * milliseconds. For example, now1 = 1,000,000 and now2 = 400,000 give 600,000. The value is
     * logged using itself as the tag.
     */
    fun logClockSkew(): Long {
        val now1 = System.currentTimeMillis()
        val now2 = SystemClock.elapsedRealtime()
        val skew = now1 - now2
        Log.d(skew.toString(), now1.toString() + " " + now2 + " " + skew)
        return skew
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        logClockSkew()
    }

    override fun getLayoutId() = R.layout.ap

    override fun isEnabled() = false

    /**
     * Uses the same placeholder comparison as init, so the title always matches the chosen
     * address.
     */
    override fun getTitleResId() = if (TextUtils.equals(url, placeholder)) R.string.mq else R.string.mr

}
