/*
 * Builds an intent for VirusScanActivity by delegating to its createIntent with the given context
 * and message.
 */
package app.share

import android.content.Context
import android.content.Intent
import com.zaldero.cleaner.app.filecleaner.flavor.VirusConfirmHelper
import com.zaldero.cleaner.app.fc.ui.VirusScanActivity

object IntentFactory {

    @JvmStatic
    fun createIntent(context: Context, message: String): Intent {
        VirusConfirmHelper

        return VirusScanActivity.createIntent(
            context,
            message,
            ""
        )
    }
}
