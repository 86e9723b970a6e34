/*
 * Provides a compound switch row that inflates a layout holding a title and an icon and shows
 * on/off through the selected state of the root and icon together. Styled attributes are read once
 * during construction to set the title and icon. applySwitchState and setSwitcherSelectedStatus
 * set the same selected state, but only applySwitchState, on a user action, also posts a
 * notification and logs an analytics event. Click listeners can go on the icon alone or on the
 * whole row.
 */
package com.zaldero.cleaner.app.filecleaner.ui

import analytics.AnalyticsTracker
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import app.notification.ServiceNotifier
import util.TextFormatter

class SwitcherView
@JvmOverloads
constructor(context: Context, attributeSet: AttributeSet?) :
        LinearLayout(context, attributeSet, 0) {
    private var iconView: ImageView? = null
    private lateinit var root: View
    private var titleView: TextView? = null

    init {
        root = LayoutInflater.from(context).inflate(R.layout.cv, this, true)
        titleView = root.findViewById<TextView>(R.id.y1)
        iconView = root.findViewById<ImageView>(R.id.lm)
        // Attributes are read only when an AttributeSet is given; views built in code must set the
        // title and icon through the setters.
        attributeSet?.let {
            context.obtainStyledAttributes(it, R.styleable.SwitcherView).apply {
                // The !! on index 0 throws if a layout supplies attributes but no title string.
                setSwitcherTitle(
                    TextFormatter.format(getString(0)!!)
                        .replace(StringDecoder.decodeXor("", ""), "\n")
                        .replace(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
                )
                setSwitcherIcon(getDrawable(1))
                // recycle() returns the TypedArray once both values are read; it must not be used
                // after this.
                recycle()
            }
        }
    }

    fun applySwitchState(settingTo: Boolean, isUserAction: Boolean) {
        root.isSelected = settingTo
        iconView!!.isSelected = settingTo
        // Only user-driven changes post the pending notification and log the new state;
        // programmatic calls with false change nothing but the selected state.
        if (isUserAction) {
            ServiceNotifier.showPendingNotification()
            AnalyticsTracker.getInstance().logEvent(
                StringDecoder.decodeXor("", ""),
                StringDecoder.decodeXor("", ""),
                if (settingTo) StringDecoder.decodeXor("", "") else StringDecoder.decodeXor("", "")
            )
        }
    }

    fun setSwitcherClickListener(onClickListener: OnClickListener?) {
        // Only taps on the icon reach this listener; taps on the rest of the row need
        // setSwitcherRootClickListener.
        iconView!!.setOnClickListener(onClickListener)
    }

    fun setSwitcherIcon(drawable: Drawable?) {
        iconView!!.setImageDrawable(drawable)
    }

    fun setSwitcherRootClickListener(onClickListener: OnClickListener?) {
        root.setOnClickListener(onClickListener)
    }

    fun setSwitcherSelectedStatus(selected: Boolean) {
        root.isSelected = selected
        iconView!!.isSelected = selected
    }

    fun setSwitcherTitle(value: String?) {
        titleView!!.text = value
    }

}
