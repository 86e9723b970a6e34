/*
 * Handles clicks on the BasePermissionActivity permission dialogs, with mType choosing the action.
 * Type 0 closes the dialog and finishes; type 1 opens a screen targeting this package for a
 * result; type 2 starts the access request and records true. Any other value closes, finishes,
 * records false and opens MainActivity.
 */
package com.zaldero.cleaner.app.filecleaner.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.ViewDataBinding
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.main.MainActivity

class DialogButtonClickListener(
    private val activity: BasePermissionActivity<out ViewDataBinding>,
    private val mType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mType) {
            0 -> {
                // The !! relies on the activity having stored the dialog before showing it; if
                // dialog is null, it throws.
                activity.dialog!!.dismissAllowingStateLoss()
                activity.finish()
            }

            2 -> {
                activity.requestStorageAccess()
                activity.reportAccessResult(true)
            }

            1 -> {
                val requestCode = activity.requestCode
                activity.stateRestored = true
                // If starting the activity fails, the exception is swallowed and the dialog stays
                // as it is.
                runCatching {
                    activity.startActivityForResult(
                        Intent().apply {
                            action = StringDecoder.decode("", "")
                            // The package name scopes the intent to this app.
                            data = Uri.fromParts(StringDecoder.decode("", ""), activity.applicationContext.packageName, null)
                        },
                        requestCode
                    )
                }
            }
            else -> {
                // finish does not stop the calls after it, so the result is still reported and
                // MainActivity still starts.
                activity.dialog!!.dismissAllowingStateLoss()
                activity.finish()
                activity.reportAccessResult(false)
                activity.startActivity(MainActivity.buildIntent(
                    activity,
                    StringDecoder.decode("", "")));
            }
        }
    }

}
