/*
 * Base screen that inflates a data-bound layout, styles an optional toolbar and the status bar,
 * and can show a loading dialog that a timed progress animation closes. onCreate runs
 * beforeLayout, reads the intent extra, inflates the binding, sets up the toolbar and status bar,
 * then calls onViewReady. The dialog and its ValueAnimator are built once and reused, and the
 * lifecycle callbacks pause, resume and detach the animator.
 */
package base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.ads.AdManager
import com.zaldero.cleaner.app.dialog.AdLoadingDialog
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.PackageChecker
import com.jallazo.AdScene
import listener.DismissListener
import androidx.annotation.ColorInt
import app.base.BaseActivity2
import prefs.Prefs

abstract class BaseActivity<BINDING : ViewDataBinding> : BaseActivity2() {

    companion object {
        @JvmField
        val extraKey = StringDecoder.decodeXor("", "")
        /**
         * 是否显示插屏广告
         */
        fun shouldShowInsertAd(adScene: AdScene): Boolean {

            // The checks run in order, and the first one that fails logs the scene name and
            // returns false: an available ad, then a positive animation duration, then the package
            // check.
            if (!AdManager.hasAvailableAd(adScene)) {
                Logger.log(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", "") + adScene.name)
                return false
            }
            // showLoadingDialog turns this same stored value into milliseconds, so zero or less
            // would give an animation that ends at once.
            if (Prefs.getValue<Int>(2, "KEY_SHOW_INSERT_ANIM_TIME", null) <= 0) {
                Logger.log(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", "") + adScene.name)
                return false
            }
            return PackageChecker.isAllowed(Prefs.getValue<Int>(63, "KEY_SHOW_INSERT_ANIM_OPEN", null), "AdsProvider", "insert anim open")
        }
    }

    @JvmField var binding: BINDING? = null

    @JvmField var toolbar: Toolbar? = null
    private var loadingDialog: AdLoadingDialog? = null
    private var progressAnimator: ValueAnimator? = null
    @JvmField var stateRestored = false
    @JvmField var mPaused = false
    @JvmField var initialized = false
    @JvmField var visible = false
    @JvmField var extraText: String = ""

    /**
     * Order matters: beforeLayout runs before setContentView, setupToolbar must follow it so
     * findViewById can find the toolbar, and onViewReady comes last so binding is already set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beforeLayout()
        if (intent != null) {
            extraText = intent.getStringExtra(extraKey) ?: ""
        }
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setupToolbar()
        applyStatusBar(ContextCompat.getColor(this, android.R.color.transparent), true)
        onViewReady(savedInstanceState)
    }

    /**
     * Closes the loading dialog once the progress animation ends.
     */
    inner class DismissAnimatorListener(val dismissListener: DismissListener?) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Dismisses and notifies only while the dialog is still up; if the dialog was closed
            // earlier, the listener is not called.
            if (loadingDialog?.isDialogShowing() == true || loadingDialog?.isVisible == true) {
                loadingDialog?.dismissAllowingStateLoss()
                dismissListener?.onDismiss()
            }
        }
    }

    fun setToolbarTitle(title: String?) {
        toolbar?.title = title
    }


    fun isLoadingShowing(): Boolean {
        return loadingDialog?.isDialogShowing() ?: false
    }

    fun showLoadingDialog(dismissListener: DismissListener?) {

        if (loadingDialog == null) {
            loadingDialog = AdLoadingDialog()
        }

        // An instance that is already visible is dismissed before show is called again on the same
        // dialog.
        if (loadingDialog?.isVisible == true || loadingDialog?.isDialogShowing() == true) {
            loadingDialog?.dismissAllowingStateLoss()
        }

        loadingDialog?.show(supportFragmentManager, StringDecoder.decodeXor("", ""))

        // The duration is fixed when the animator is first built: a stored 3 gives 3000 ms for the
        // 0 to 100 run, and later changes to the preference are ignored.
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofInt(0, 100)
            progressAnimator?.duration = (Prefs.getValue<Int>(2, "KEY_SHOW_INSERT_ANIM_TIME", null)) * 1000L
        }
        // Clearing the listeners first leaves only the newest DismissListener attached, so an
        // earlier caller is not notified when this run ends.
        progressAnimator?.removeAllListeners()
        progressAnimator?.addListener(DismissAnimatorListener(dismissListener))
        progressAnimator!!.start()
    }

    override fun onPause() {
        super.onPause()
        mPaused = false
        // Pausing stops the countdown while the screen is in the background; onResume resumes it
        // only if it is paused.
        if (progressAnimator != null && progressAnimator!!.isRunning) {
            progressAnimator!!.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        mPaused = true
        if (progressAnimator != null && progressAnimator!!.isPaused) {
            progressAnimator!!.resume()
        }
    }

    override fun onDestroy() {
        // With no listeners attached, an animation that ends after destruction no longer touches
        // the dialog.
        progressAnimator?.removeAllListeners()
        super.onDestroy()
    }

    abstract fun getLayoutId(): Int

    abstract fun onViewReady(savedInstanceState: Bundle?)

    abstract fun getTitleResId(): Int

    open fun getMenuResId(): Int {
        return -1
    }

    final override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A missing key defaults to false; onSaveInstanceState writes the same key back.
        stateRestored = savedInstanceState.getBoolean(StringDecoder.decodeXor("", ""), false)
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(StringDecoder.decodeXor("", ""), stateRestored)
    }

    open fun beforeLayout() {

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuResId = getMenuResId()
        if (menuResId != -1) {
            menuInflater.inflate(menuResId, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button acts as back, every other item goes to onMenuItemClicked, and the
        // superclass is called in both cases.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else {
            onMenuItemClicked(item.itemId)
        }
        return super.onOptionsItemSelected(item)
    }

    open fun onMenuItemClicked(itemId: Int) {

    }

    fun setupToolbar() {
        toolbar = findViewById(com.ironsource.sdk.mediation.R.id.toolbar)
        // With no toolbar view, or with title resource 0, nothing is styled and no support action
        // bar is set.
        if (toolbar == null || getTitleResId() == 0) {
            return
        }
        toolbar!!.setTitle(getTitleResId())
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.mipmap.o)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        toolbar!!.setTitleTextColor(ContextCompat.getColor(this, R.color.c0))
        toolbar!!.setBackgroundResource(R.color.cv)
    }

    fun resetToolbarStyle() {
        applyStatusBar(ContextCompat.getColor(this, android.R.color.transparent), false)
        if (toolbar != null) {
            supportActionBar!!.setHomeAsUpIndicator(R.mipmap.p)
            toolbar!!.setTitleTextColor(ContextCompat.getColor(this, com.ironsource.sdk.mediation.R.color.white))
            toolbar!!.setBackgroundResource(R.color.bi)
        }
    }

    fun applyStatusBar(@ColorInt color: Int, isLightMode: Boolean) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Visibility flags are only OR-ed onto the current value, so a flag set by an earlier call
        // stays set.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (isLightMode) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // statusBarColor takes effect only when the window draws system bar backgrounds and its
        // status bar is not translucent.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = color
    }

    /**
     * True only when both visible and initialized are set; neither is assigned in this class.
     */
    val isReadyToShow: Boolean
        get() = visible && initialized


}
