/*
 * Provides shared screen logic for photo-cleaning features: once access is ready it builds the
 * scan, result and header bindings supplied by subclasses, routes their clicks to this activity,
 * and gets an IPhotoSimilar scanner whose scan types depend on the feature name, registering
 * itself as the scanner's UI callback. Subclasses then drive the flow with showConfirmDialog
 * before cleaning, showTrashSizeDialog to report the size found, and playExitAnimation, which
 * slides the result card in and then opens ResultActivity with a CleanItem built from trashSize.
 * photoSimilar stays null until onAccessReady runs, and onDestroy unregisters the callback.
 */
package com.zaldero.cleaner.app.fc.ui.photo

import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.filecleaner.ui.BaseFunctionActivity
import com.zaldero.cleaner.app.fc.ui.result.ResultActivity
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.log.Logger
import com.qihoo.cleandroid.sdk.MobileSmart
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import app.base.ClickDispatcher
import app.databinding.AnimationCardBinding
import app.databinding.LinearBinding
import app.databinding.LottieBaseBinding2
import app.excuse.ExcuseTimer
import cleaner.model.CleanItem
import viewmodel.JunkCleanViewModel

/**
 * Subclasses supply the binding and view model types, the scan and result binding factories and
 * setupData; the header binding and the dialog, scan and action hooks are optional overrides.
 */
abstract class BasePhotoActivity<VB : ViewDataBinding, VM : JunkCleanViewModel> :
    BaseFunctionActivity<VB, VM>(), IPhotoSimilar.UiCallback, View.OnClickListener {
    @JvmField
    var scanBinding: LottieBaseBinding2? = null
    var resultBinding: AnimationCardBinding? = null
    var headerBinding: LinearBinding? = null
    var progressDialog: CommonDialog? = null
    var confirmDialog: CommonDialog? = null
    /**
     * Size total for the current feature; showTrashSizeDialog does nothing while it is zero or
     * negative, and playExitAnimation builds the result CleanItem from it.
     */
    @JvmField
    var trashSize: Long = 0
    @JvmField
    var photoSimilar: IPhotoSimilar? = null
    @JvmField
    var scanMode: Int = -1

    /**
     * Defaults to no header; onAccessReady stores whatever a subclass returns in headerBinding.
     */
    open fun createHeaderBinding(): LinearBinding? {
        return null
    }


    override fun onAccessReady() {
        super.onAccessReady()
        scanBinding = createScanBinding()
        resultBinding = createResultBinding()
        headerBinding = createHeaderBinding()
        val scan = scanBinding
        if (scan != null) {
            scan.containerLayout.setOnClickListener(this)
        }
        val r = resultBinding
        if (r != null) {
            r.contentLayout.setOnClickListener(this)
            r.secondaryText.setOnClickListener(this)
        }
        // The non-nullable cast throws if queryInterface returns null or an object of another
        // type.
        val mobileSmart = MobileSmart.getInstance(applicationContext)
        val similar = mobileSmart.queryInterface(IPhotoSimilar::class.java) as IPhotoSimilar
        photoSimilar = similar
        val option = IPhotoSimilar.PhotoSimilarOption()
        photoSimilar!!.setOption(option)
        // Scan types come from PhotoSimilarViewModel keyed on the feature name, so each subclass
        // scans only the categories listed for its feature.
        val scanTypes = PhotoSimilarViewModel.scanTypesFor(getFeatureName())
        for (scanType in scanTypes) {
            option.addScanType(scanType)
        }
        val scanner = photoSimilar!!
        // Cache use is turned off for this scanner.
        scanner.setUseCache(false)
        scanner.setCacheExpireTime(1000)
        scanner.setCacheOccurTime(1000)
        val sc = photoSimilar!!
        // Registered as the last step of setup; onDestroy unregisters the same callback.
        sc.registerUiCallback(this)
    }

    /**
     * Asks the user to confirm cleaning; it returns early when there is no binding or the activity
     * is finishing or destroyed, so no dialog is attached to a closing screen.
     */
    fun showConfirmDialog() {
        val b = binding
        if (b == null || isFinishing || isDestroyed) {
            return
        }
        val builder = CommonDialog.Builder()
        // Three feature names share the R.string.gs title, and every other feature gets
        // R.string.my.
        val stringRes = when (getFeatureName()) {
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") -> R.string.gs
            else -> R.string.my
        }
        val string = getString(stringRes)
        val params = builder.params
        params.titleText = string
        params.messageText = getString(R.string.j8)
        val dialog = builder.build().also { confirmDialog = it }
        val cancelText = getString(R.string.hq)
        // PhotoDialogClickListener3 codes 1 and 2 send cancel and confirm back to this activity;
        // code 0 is used by the trash-size dialog.
        val cancelListener = PhotoDialogClickListener3(1, this)
        builder.setNegativeButton(cancelText, cancelListener)
        val confirmText = getString(R.string.hp)
        val confirmListener = PhotoDialogClickListener3(2, this)
        builder.setPositiveButton(confirmText, confirmListener)
        // The clean start is reported when the dialog is shown, before the user picks a button.
        AnalyticsHelper.reportCleanStart(this)
        val fragmentManager = supportFragmentManager
        dialog.show(fragmentManager, StringDecoder.decode("", ""))
    }

    /**
     * Shows the formatted size and the str message; a progress dialog that is still showing is
     * dismissed first, so progressDialog holds at most the newest one, and onDialogShown then lets
     * subclasses react.
     */
    fun showTrashSizeDialog(str: String?) {
        if (trashSize <= 0) {
            return
        }
        val dialog = progressDialog
        if (dialog != null && dialog.isDialogShowing()) {
            progressDialog!!.dismissAllowingStateLoss()
            progressDialog = null
        }
        val trashSizeText = FormatUtils.formatTrashSize(trashSize)
        val builder = CommonDialog.Builder()
        val params = builder.params
        params.titleText = getString(R.string.cg)
        params.positiveButtonText = trashSizeText
        // ClickDispatcher code 8 handles the negative button and receives this activity together
        // with a one-element boolean array.
        val cancelListener = ClickDispatcher(8, this, booleanArrayOf(false))
        builder.setPositiveButton(getString(R.string.hh), PhotoDialogClickListener3(0, this))
        builder.setNegativeButton(getString(R.string.hm), cancelListener)
        params.messageText = str
        builder.setMessageColor()
        val dialog2 = builder.build().also { progressDialog = it }
        // Not cancelable, so the dialog can be left only through its buttons.
        dialog2.isCancelable = false
        val manager = supportFragmentManager
        dialog2.show(manager, StringDecoder.decode("", ""))
        onDialogShown()
    }

    open fun onDialogShown() {
    }

    open fun onActionClick() {
    }

    abstract fun setupData()

    /**
     * The ExcuseTimer record and the local broadcast happen before any binding check, so they run
     * even when the views are missing; the card animation and the move to the result screen need
     * both bindings and a live activity.
     */
    fun playExitAnimation(summary: String?) {
        ExcuseTimer.recordExcuse(getFeatureName())
        val action = StringDecoder.decode("", "") + javaClass.simpleName
        val intent = Intent(StringDecoder.decode("", ""))
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager.sendBroadcast(intent)
        val logMsg = arrayOf<Any?>(action)
        Logger.log(TAG, *logMsg)
        val scan = scanBinding
        if (scan == null) {
            return
        }
        val result = resultBinding
        if (result == null || isFinishing || isDestroyed) {
            return
        }
        val currentElement = result
        currentElement.animationView.playAnimation()
        currentElement.primaryText.setText(summary)
        // The card starts one display height below its place, e.g. 2400 px down on a 2400 px tall
        // screen, and ends at offset 0, so it slides up into view over 500 ms.
        val anim = TranslateAnimation(
            0.0f,
            0.0f,
            (getSystemService("window") as WindowManager).defaultDisplay.height.toFloat(),
            0.0f
        )
        anim.duration = 500
        currentElement.contentLayout.startAnimation(anim)
        // Constant alpha: only used to wait before opening the result screen
        val alpha = AlphaAnimation(1.0f, 1.0f)
        alpha.duration = 500
        alpha.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation) {
            }

            override fun onAnimationRepeat(anim: Animation) {
            }

            override fun onAnimationEnd(anim: Animation) {
                if (!mPaused) {
                    return
                }
                // The factory result may be null, in which case ResultActivity gets no item with a
                // summary; a null summary is stored as an empty string.
                val cleanItem = CleanItem.FACTORY.create(trashSize, getFeatureName())
                if (cleanItem != null) {
                    cleanItem.summary = summary ?: ""
                }
                ResultActivity.start(this@BasePhotoActivity, cleanItem, extraText, extraValue)
                finish()
            }
        })
        scan.containerLayout.startAnimation(alpha)
    }

    abstract fun createScanBinding(): LottieBaseBinding2?

    abstract fun createResultBinding(): AnimationCardBinding?

    open fun hideResultView() {
        // Does nothing without a result binding, or when the content is already hidden.
        val result = resultBinding ?: return
        if (result.contentLayout.visibility == View.GONE) {
            return
        }
        result.contentLayout.visibility = View.GONE
    }

    open fun onScanStart2() {
    }

    open fun onScanFinish() {
    }

    fun showScanView() {
        // Shows the scan container if it is not visible yet and starts the R.anim.m animation on
        // its icon.
        val s = scanBinding ?: return
        if (s.containerLayout.visibility != View.VISIBLE) {
            s.containerLayout.visibility = View.VISIBLE
        }
        val anim = AnimationUtils.loadAnimation(this, R.anim.m)
        s.iconImage.startAnimation(anim)
        AnimationUtils.loadAnimation(this, R.anim.a1)
    }

    /**
     * No click is handled until both bindings exist; clicks on the scan container and the card
     * body are consumed with no effect, and only the secondary text runs the subclass action and
     * then hides the result card.
     */
    override fun onClick(v: View) {
        val scan = scanBinding
        val result = resultBinding
        if (scan == null || result == null) {
            return
        }
        when (v) {
            scan.containerLayout -> {
            }
            result.contentLayout -> {
            }
            result.secondaryText -> {
                onActionClick()
                hideResultView()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null-aware because photoSimilar stays null if onAccessReady never ran.
        photoSimilar?.unregisterUiCallback(this)
    }

    /**
     * Final, so subclasses cannot override onPause.
     */
    final override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * Tag for the log line written by playExitAnimation.
         */
        val TAG: String = StringDecoder.decode("", "")
        @JvmField
        val EXTRA_KEY: String = StringDecoder.decode("", "")
        val EXTRA_PHOTO: String = StringDecoder.decode("", "")
    }
}
