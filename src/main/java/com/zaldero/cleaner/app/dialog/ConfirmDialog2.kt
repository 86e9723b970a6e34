/*
 * Builds a modal confirmation dialog from a DialogOptions value. The constructor inflates the
 * layout, shrinks the button text for one locale, shows the message, and wires both buttons to
 * DialogActionListener. When options.forced is set, the negative button is hidden and the dialog
 * cannot be cancelled. The analytics event sent on show, and whether one is sent on back press,
 * depend on that flag.
 */
package com.zaldero.cleaner.app.dialog

import analytics.AnalyticsTracker
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.media3.common.util.EventLogHelpers
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import model.DialogOptions
import java.util.Locale

class ConfirmDialog2(val hostContext: Context, @JvmField val options: DialogOptions) : Dialog(hostContext, R.style.gs) {

    lateinit var negativeButton: Button
    lateinit var positiveButton: Button

    init {
        setContentView(R.layout.da)

        this.negativeButton = findViewById(R.id.dr)
        this.positiveButton = findViewById(R.id.ds)

        // Trimming strips leading and trailing characters at or below the space code point before
        // the comparison.
        val currentLang = Locale.getDefault().language.trim { it <= ' ' }
        if (TextUtils.equals(currentLang, StringDecoder.decodeXor("", ""))) {
            this.positiveButton.textSize = 15.0f
            this.negativeButton.textSize = 15.0f
        }

        val msgLabel = findViewById<TextView>(R.id.xb)
        msgLabel.text = options.messageText

        // A forced dialog offers only the positive button, and setCancelable(false) also keeps
        // back presses from closing it.
        if (options.forced) {
            this.negativeButton.visibility = View.GONE
            setCancelable(false)
        }

        // Both buttons share one listener type, told apart only by the integer passed alongside
        // this dialog.
        this.positiveButton.setOnClickListener(DialogActionListener(this, 0))
        this.negativeButton.setOnClickListener(DialogActionListener(this, 1))

        val tracker = AnalyticsTracker.getInstance()
        val eventName = StringDecoder.decodeXor("", "")
        val eventLabel = if (options.forced) "" else ""
        val eventSuffix = if (options.forced) "" else ""
        EventLogHelpers.trackHiddenEvent(eventLabel, eventSuffix, tracker, eventName)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Forced dialogs log nothing here, since back does not close them.
        if (!options.forced) {
            EventLogHelpers.trackHiddenEvent(
                "",
                "",
                AnalyticsTracker.getInstance(),
                StringDecoder.decodeXor("", "")
            )
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeXor("", "")
    }
}
