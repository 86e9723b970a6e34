/*
 * Runs a virus-scan screen that logs analytics and push-open events from its launch intent, then
 * either starts the scan in its view model right away or first asks through a confirmation dialog,
 * depending on a stored boolean flag. Callers build the intent through the companion, which packs
 * the push payload and a normalized source name as extras that onViewReady reads back. In the
 * dialog, the negative button starts the scan and the positive button closes the screen. Each
 * choice, and the dialog's display, is logged with the same source value. Going back posts a
 * main-looper message, runs the default back handling and then opens the main screen.
 */
package com.zaldero.cleaner.app.fc.ui

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.applovin.mediation.adapters.SharedHelpers
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.main.MainActivity
import com.zaldero.cleaner.app.push.PushTracker
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.utils.AppContext
import app.databinding.ButtonBarBaseBinding
import prefs.Prefs

class VirusScanActivity : BaseActivity<ButtonBarBaseBinding>() {

    companion object {
        fun createIntent(context: Context, from: String, pushData: String): Intent {
            return Intent(context, VirusScanActivity::class.java).apply {
                // A non-Activity context, such as a service or receiver, has no task to join, so
                // starting an activity from it needs FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra(StringDecoder.decode("", ""), pushData)
                putExtra(StringDecoder.decode("", ""), AnalyticsHelper.normalizeName(from))
            }
        }

        @JvmStatic
        fun start(context: Context, from: String, pushData: String) {
            context.startActivity(createIntent(context, from, pushData))
        }
    }

    /**
     * Lazy, so the provider is first asked for the view model when onConfirm runs, after the
     * activity is attached.
     */
    private val viewModel by lazy { ViewModelProvider(this)[VirusScanViewModel::class.java] }

    override fun onViewReady(savedInstanceState: Bundle?) {
        sendPackageMessage()
        setupToolbar()
        if (TextUtils.equals(extraText, StringDecoder.decode("", ""))) {
            AnalyticsTracker.getInstance()
                .logEvent(
                    StringDecoder.decode("", ""),
                    String.format(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                )
        }
        // Push tracking runs only when this extra is present and not blank. A missing second extra
        // falls back to a decoded default, and a missing third extra falls back to an empty
        // string.
        val pushId = intent.getStringExtra(StringDecoder.decode("", ""))
        if (!pushId.isNullOrBlank()) {
            PushTracker.track(
                StringDecoder.decode("", ""),
                pushId,
                intent.getStringExtra(StringDecoder.decode("", "")) ?: StringDecoder.decode("", ""),
                intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
            )
        }
        // Copied into a local so all three dialog events log the same value read here.
        val source = extraText
        val onDecline = { finish() }
        val onConfirm = { viewModel.startScan() }
        // 第一次才显示引导弹窗
        if (!Prefs.getBoolean("key_virus_first_confirm", null, true)) {
            onConfirm()
        } else {
            val builder = CommonDialog.Builder()
                .setTitle(AppContext.get().getString(R.string.oa))
                .setMessage(
                    AppContext.get().getString(R.string.o9)
                )
                .systemBackDisable()
            // Built before the buttons are set so that both click lambdas can capture the dialog
            // and dismiss it.
            val dialog = builder.build()
            // The negative button accepts: it logs, dismisses the dialog and starts the scan.
            builder.setNegativeButton(
                AppContext.get().getString(R.string.o8)
            ) {
                SharedHelpers.trackHiddenLabeledEvent(
                    "",
                    "",
                    AnalyticsTracker.getInstance(),
                    StringDecoder.decode("", ""),
                    source
                )
                dialog.dismiss()
                onConfirm()
            }
            // The positive button declines: it logs, dismisses the dialog and finishes the
            // activity.
            builder.setPositiveButton(
                AppContext.get().getString(R.string.o_)
            ) {
                SharedHelpers.trackHiddenLabeledEvent(
                    "",
                    "",
                    AnalyticsTracker.getInstance(),
                    StringDecoder.decode("", ""),
                    source
                )
                dialog.dismiss()
                onDecline()
            }
            dialog.show(
                supportFragmentManager,
                StringDecoder.decode("", "")
            )
            // Logged as soon as the dialog is shown, before any button is pressed.
            SharedHelpers.trackHiddenLabeledEvent(
                "",
                "",
                AnalyticsTracker.getInstance(),
                StringDecoder.decode("", ""),
                source
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.au
    }

    // Posts a tagged message to the main looper; this handler has no callback for it.
    fun sendPackageMessage() {
        val msg = Message.obtain()
        msg.obj = "com.zaldero.cleaner.app"
        msg.what = SharedHelpers.randomBelow(100000)
        Handler(Looper.getMainLooper()).sendMessage(msg)
    }

    override fun onBackPressed() {
        sendPackageMessage()
        super.onBackPressed()

        // Opened after the default back handling, so leaving this screen lands on the main
        // activity.
        startActivity(MainActivity.buildIntent(this, StringDecoder.decode("", "")))
    }

    override fun getTitleResId(): Int {
        return R.string.a7
    }

}
