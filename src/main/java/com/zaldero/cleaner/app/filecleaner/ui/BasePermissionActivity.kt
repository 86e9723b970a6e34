/*
 * Gates a feature screen behind storage access before letting the subclass start its work. In
 * onViewReady, if access is required, the feature key is listed in ToolRegistry.toolIds and
 * storage permission is missing, it asks for access. Below API R it goes straight to the system
 * prompt; from API R on it first shows a non-cancelable explanation dialog whose buttons are
 * handled by DialogButtonClickListener. Otherwise it calls onAccessReady at once. Results return
 * through onRequestPermissionsResult or onActivityResult, both filtered by the shared requestCode.
 * Every success path goes through reportPermissionState, which tracks an analytics event and then
 * calls onAccessReady.
 */
package com.zaldero.cleaner.app.filecleaner.ui

import analytics.AnalyticsTracker
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.databinding.ViewDataBinding
import androidx.media3.common.util.EventLogHelpers
import base.BaseActivity
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.fc.permission.PermissionRequestActivity
import com.zaldero.cleaner.lib.ToolRegistry
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.DeviceUtils

/**
 * A base activity for features that need storage access.
 *
 * It asks for the storage permission when the feature requires it and calls
 * [onAccessReady] once access is available.
 */
abstract class BasePermissionActivity<BINDING : ViewDataBinding> : BaseActivity<BINDING>() {
    /**
     * Passed to ActivityCompat.requestPermissions below API R; each entry is matched with its
     * grant result in onRequestPermissionsResult.
     */
    companion object {
        val permissions: Array<out String> = arrayOf(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }

    /**
     * Serves both as the fragment tag when the dialog is shown and as the Logger tag for denial
     * messages.
     */
    private val dialogTag = StringDecoder.decode("", "")

    /**
     * A subclass returning false skips the whole check, so onViewReady calls onAccessReady
     * directly.
     */
    open fun isAccessRequired() = true

    /**
     * Used by both request paths, by the settings launch in DialogButtonClickListener, and as the
     * filter in both result callbacks.
     */
    val requestCode = 1011

    /**
     * The one permission dialog currently held; a JvmField so DialogButtonClickListener can
     * dismiss it. A new dialog replaces it only after the old one is dismissed.
     */
    @JvmField
    var dialog: CommonDialog? = null

    /**
     * Set from getFeatureName in onViewReady; later read by both dialog builders to pick the
     * message.
     */
    @JvmField
    var pageType: String = ""

    /**
     * Read from an intent extra, falling back to empty when absent, and sent with the analytics
     * events.
     */
    @JvmField
    var extraValue: String = ""

    /**
     * Feature key of the subclass; it decides whether storage access is asked for
     * and is sent with the analytics events.
     */
    abstract fun getFeatureName(): String

    /**
     * Every grant path ends here, so onAccessReady always runs after the event has been tracked.
     */
    fun reportPermissionState() {
        AnalyticsTracker.getInstance().trackEvent(
            getFeatureName(),
            StringDecoder.decode("", ""),
            arrayOf<String>(extraText, extraValue)
        )
        onAccessReady()
    }

    abstract fun onAccessReady()

    /**
     * Below API R the runtime prompt answers in onRequestPermissionsResult. From API R on,
     * PermissionRequestActivity is started with EXTRA_MODE 1 and answers in onActivityResult. An
     * analytics event is tracked after either launch.
     */
    fun requestStorageAccess() {
        val sdkVersion = Build.VERSION.SDK_INT
        val requestCode = this.requestCode
        if (sdkVersion < Build.VERSION_CODES.R) {
            ActivityCompat.requestPermissions(this, permissions, requestCode)
        } else {
            // Set just before leaving for another activity; the settings launch in
            // DialogButtonClickListener sets the same flag.
            stateRestored = true
            startActivityForResult(
                Intent(this, PermissionRequestActivity::class.java).putExtra(
                    PermissionRequestActivity.EXTRA_MODE,
                    1
                ),
                requestCode
            )
        }
        AnalyticsTracker.getInstance().trackEvent(
            getFeatureName(),
            StringDecoder.decode("", ""),
            arrayOf<String>(extraText, extraValue)
        )
    }

    // 1. navigate to this page
    // 2. if check permission result success, call onAccessReady()
    override fun onViewReady(savedInstanceState: Bundle?) {
        // pageType must be set here, before the message selection below and before
        // onRequestPermissionsResult reads it.
        pageType = getFeatureName()
        extraValue = intent.getStringExtra(StringDecoder.decode("", ""))?:""

        // All three conditions must hold. For example, a feature whose key is not in toolIds
        // proceeds to onAccessReady even without storage permission.
        if (isAccessRequired() && ToolRegistry.toolIds.contains(pageType) && !DeviceUtils.hasStoragePermission()) {
            if (getFeatureName() == StringDecoder.decode("", "")) {
                EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.getInstance(), StringDecoder.decode("", ""))
            }
            // Below API R no explanation is shown first; the return keeps onAccessReady from
            // running until a result arrives.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                requestStorageAccess()
                return
            }
            // Dismissing with state loss allowed also works after the activity state has been
            // saved.
            if (dialog?.isVisible==true) {
                dialog?.dismissAllowingStateLoss()
                dialog = null
            }
            // Four feature keys share one message, one key has its own, and any other key gets a
            // default.
            val content = when (pageType) {
                StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", "") -> R.string.iu
                StringDecoder.decode("", "") -> R.string.it
                else -> R.string.j6
            }
            // The positive button (type 2) requests access; the negative button (type 3) falls to
            // the listener's else branch. With the back key blocked and isCancelable false, only
            // these buttons close the dialog.
            dialog = CommonDialog.Builder()
                .setTitle(getString(R.string.j5))
                .setMessage(getString(content))
                .setPositiveButton(
                    getString(R.string.iz),
                    DialogButtonClickListener(this, 2) // request permission
                )
                .setKeyListener(BackKeyBlocker())
                .setNegativeListener(DialogButtonClickListener(this, 3))
                .build()
                .apply {
                    isCancelable = false
                }
            dialog?.show(supportFragmentManager, dialogTag)

        } else {
            onAccessReady()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Below API R the permission is rechecked directly instead of trusting resultCode. From
        // API R on, only RESULT_OK counts as granted. A denial is only logged and the activity
        // stays open.
        if (requestCode == this.requestCode) {
            val sdkVersion = Build.VERSION.SDK_INT
            if (sdkVersion < Build.VERSION_CODES.R) {
                if (DeviceUtils.hasStoragePermission()) {
                    reportPermissionState()
                } else {
                    Logger.log(dialogTag, StringDecoder.decode("", ""))
                }
            } else if (resultCode == RESULT_OK) {
                reportPermissionState()
            } else {
                Logger.log(dialogTag, StringDecoder.decode("", ""))
            }
        }
    }

    /**
     * Tracks only for one feature key. It is called with true from the request button and with
     * false from the leave button.
     */
    fun reportAccessResult(isSet: Boolean) {
        if (getFeatureName() == StringDecoder.decode("", "")) {
            AnalyticsTracker.getInstance().trackEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), if (isSet) StringDecoder.decode("", "") else StringDecoder.decode("", ""))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == this.requestCode) {
            // Collects the names whose grant result is not GRANTED. For example, if two are
            // requested and only the second is denied, the array holds just the second name.
            val failedPermissions = permissions.indices
                .filterNot { index -> grantResults[index] == PackageManager.PERMISSION_GRANTED }
                .map { index -> permissions[index] }
                .toTypedArray()

            if (failedPermissions.isNotEmpty()) {
                // True when at least one denied permission gets no rationale from the system, as
                // happens after the user chose not to be asked again.
                val showExplanation = failedPermissions.any { permission ->
                    !ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        permission
                    )
                }
                // When every denied permission would still show a rationale, the screen just
                // closes without a dialog.
                if (!showExplanation) {
                    Logger.log(dialogTag, StringDecoder.decode("", ""))
                    finish()
                    return
                } else {
                    // Explain why the permission is needed and offer to open the app settings
                    if (dialog?.isVisible == true) {
                        dialog?.dismissAllowingStateLoss()
                        dialog = null
                    }

                    // Same mapping as in onViewReady, but with a different default message.
                    val content = when (pageType) {
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") -> R.string.iu

                        StringDecoder.decode("", "") -> R.string.it
                        else -> R.string.ju
                    }
                    // Type 1 opens the app's settings page under requestCode, so the return lands
                    // in onActivityResult; type 0 dismisses and finishes. No back key listener is
                    // set, but isCancelable false still blocks dismissal.
                    dialog = CommonDialog.Builder()
                        .setTitle(getString(R.string.j5))
                        .setMessage(getString(content))
                        .setPositiveButton(
                            getString(R.string.j2),
                            DialogButtonClickListener(this, 1)
                        )
                        .setNegativeListener(
                            DialogButtonClickListener(this, 0)
                        )
                        .build()
                        .apply {
                            isCancelable = false
                        }
                    dialog?.show(supportFragmentManager, dialogTag)
                }
            } else {
                // all the permissions required are granted
                reportPermissionState()
            }
        }

    }
}
