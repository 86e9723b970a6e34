/*
 * Runs a timed junk-scan screen. Once access is ready it hands the intent's target to the view
 * model, resumes the JunkScanPresenter helper, starts the Lottie and icon animations and schedules
 * a TimeoutTask after a random delay. When that task fires it sets timedOut and calls
 * completeScan(0L), unless the activity is already destroyed. Before then, a back press opens a
 * confirmation dialog owned by the presenter; after it, back leaves normally. onViewReady reads
 * the notification flag that getFeatureName later uses to choose its feature name.
 */
package com.zaldero.cleaner.app.fc.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import app.databinding.LottieImageBinding
import app.junk.result.ActionClickListener2
import app.junk.result.BaseClearController
import app.junk.result.JunkScanPresenter
import app.viewmodel.JunkCleanViewModelImpl
import com.applovin.mediation.adapters.SharedHelpers
import com.zaldero.cleaner.app.filecleaner.ui.BaseFunctionActivity
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.utils.ThreadUtils
import java.util.Random

class JunkScanActivity : BaseFunctionActivity<LottieImageBinding, JunkCleanViewModelImpl>() {
    /**
     * Pending timeout runnable, kept so onDestroy can remove it from the main handler before it
     * fires.
     */
    var exitTask: TimeoutTask? = null
    var fromNotification = false
    /**
     * Only TimeoutTask sets this; once it is true, back presses skip the dialog and take the
     * default path.
     */
    var timedOut = false

    fun postStopMessage() {
        val message = Message.obtain()
        message.obj = ""
        message.what = SharedHelpers.randomBelow(100000)
        Handler(Looper.getMainLooper()).sendMessage(message)
    }

    override fun onBackPressed() {
        postStopMessage()
        reportProgress()
        if (timedOut) {
            super.onBackPressed()
            return
        }
        // Until the scan has finished, ask before leaving
        val controller = helper as? JunkScanPresenter
        // If the helper is not an attached JunkScanPresenter, or its activity is gone or
        // finishing, the press is consumed and nothing happens.
        if (controller != null && controller.isAttached) {
            val activity = controller.activity
            if (activity != null && !activity.isFinishing) {
                val builder = CommonDialog.Builder()
                val params = builder.params
                params.titleText = activity.getString(R.string.mx)
                params.messageText = activity.getString(R.string.j9)
                // The dialog is stored on the presenter before its buttons are wired. Negative
                // passes code 0 and positive passes code 1, and the presenter handles both.
                controller.dialog = builder.build()
                builder.setNegativeButton(
                    activity.getString(R.string.hq),
                    ActionClickListener2(controller, 0)
                )
                builder.setPositiveButton(
                    activity.getString(R.string.hp),
                    ActionClickListener2(controller, 1)
                )
                AnalyticsHelper.reportCleanStart(activity)
                controller.dialog!!.show(activity.supportFragmentManager, StringDecoder.decodeXor("", ""))
            }
        }
    }

    override fun onDestroy() {
        postStopMessage()
        // Removes a still-pending TimeoutTask so completeScan is not reached after teardown;
        // TimeoutTask also checks isDestroyed itself.
        ThreadUtils.mainHandler.removeCallbacks(exitTask)
        if (helper != null) {
            helper!!.cancelAndDestroy()
        }
        super.onDestroy()
    }

    override fun getFeatureName(): String {
        return if (fromNotification) StringDecoder.decodeXor("", "") else StringDecoder.decodeXor("", "")
    }

    override fun onAccessReady() {
        super.onAccessReady()
        (model as JunkCleanViewModelImpl).target = getIntent().getStringExtra(EXTRA_TARGET)
        helper!!.onResume()
        // The scan ends after a random delay of 5 to 8 seconds
        val nextInt = Random().nextInt(8000) % 3001 + 5000
        exitTask = TimeoutTask()
        binding!!.animationView.playAnimation()
        binding!!.iconImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.m))
        ThreadUtils.postDelayed(exitTask!!, nextInt.toLong())
    }

    override fun createModel(): JunkCleanViewModelImpl? {
        return JunkCleanViewModelImpl()
    }

    override fun createHelper(): BaseClearController<*>? {
        return JunkScanPresenter(this)
    }

    override fun isEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.a4
    }

    override fun getTitleResId(): Int {
        return R.string.mx
    }

    override fun onViewReady(bundle: Bundle?) {
        postStopMessage()
        // This is read before super.onViewReady, so the flag is already set for anything that
        // setup calls, getFeatureName included.
        fromNotification = getIntent().getBooleanExtra(EXTRA_FLAG, false)
        super.onViewReady(bundle)
    }

    class LauncherCompat {
        companion object {
            fun createIntent(context: Context?, str: String?, str2: String?, boolean: Boolean): Intent {
                val intent = Intent(context, JunkScanActivity::class.java)
                // Any context that is not an AppCompatActivity, null included, gets
                // FLAG_ACTIVITY_NEW_TASK, which Android needs to start an activity from outside an
                // activity task.
                if (context !is AppCompatActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra(StringDecoder.decodeXor("", ""), str2)
                intent.putExtra(StringDecoder.decodeXor("", ""), str)
                intent.putExtra(StringDecoder.decodeXor("", ""), boolean)
                return intent
            }
        }
    }

    inner class TimeoutTask : Runnable {
        override fun run() {
            // timedOut is set even when the activity is destroyed; only the completeScan call is
            // skipped then.
            timedOut = true
            if (!isDestroyed) {
                completeScan(0L)
            }
        }
    }

    companion object {
        val EXTRA_FLAG: String = StringDecoder.decodeXor("", "")
        val EXTRA_TARGET: String = StringDecoder.decodeXor("", "")
        val LAUNCHER: LauncherCompat = LauncherCompat()
    }
}
