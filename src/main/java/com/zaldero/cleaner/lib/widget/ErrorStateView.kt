/*
 * A ConstraintLayout for empty and error states that sends retry clicks and link clicks to one
 * WidgetClickListener. The empty description and its clickable substring can be set in either
 * order, because both setters re-run setEmptyDesClickableText, which looks for the substring and
 * puts a shared ClickableLinkSpan over it. A resource id of 0 counts as no resource.
 */
package com.zaldero.cleaner.lib.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.resources.ThemedResources

class ErrorStateView protected constructor(context: Context): ConstraintLayout(context, null), View.OnClickListener {

    /**
     * The span's listener is updated here as well, so a listener set after the span exists still
     * receives link clicks.
     */
    var widgetClickListener: WidgetClickListener? = null
        set(value) {
            field = value
            clickableSpan?.apply {
                listener = value
            }
        }

    override fun onClick(v: View) {
        widgetClickListener?.onRetry()
    }

    fun setEmptyDrawable(drawableId: Int) {
        if (drawableId == 0) return
        val drawable = ThemedResources.getDrawable(context, drawableId)

    }

    fun setEmptyDrawable(drawable: Drawable?) {

    }

    fun setRetryDrawable(drawableId: Int) {
        if (drawableId == 0) return
        val drawable = ThemedResources.getDrawable(context, drawableId)

    }

    fun setRetryDrawable(drawable: Drawable?) {

    }

    private var emptyDescription: String? = null

    fun setEmptyDes(descriptionId: Int) {
        // Id 0 clears the description without re-running the span setup.
        if (descriptionId == 0) {
            emptyDescription = null
            return
        }
        setEmptyDes(context.getString(descriptionId))
    }

    fun setEmptyDes(description: String?) {
        emptyDescription = description
        setEmptyDesClickableText(clickableText)
    }

    private var clickableText: String? = null

    fun setEmptyDesClickableText(textId: Int) {
        setEmptyDesClickableText(
            if (textId == 0) null
            else context.getString(textId)
        )
    }

    private var clickableSpan: ClickableLinkSpan? = null

    fun setEmptyDesClickableText(text: String?) {
        clickableText = text

        val clickable = clickableText
        if (clickable == null) {
            return
        }
        val description = emptyDescription
        if (description == null) {
            return
        }

        // Only the first match becomes clickable; for example "Tap retry to retry" with "retry"
        // gives start 4, so the span covers 4 to 9.
        val start = description.indexOf(clickable)
        if (-1 == start) return

        val spannable = SpannableString(description)
        val length = clickable.length
        // One span instance is reused, so the listener set below also applies to each new
        // SpannableString.
        if (clickableSpan == null) {
            clickableSpan = ClickableLinkSpan()
        }
        clickableSpan?.apply {
            listener = widgetClickListener
        }
        // With inclusive flags, text inserted at either edge of the span also becomes part of it.
        spannable.setSpan(clickableSpan, start, length + start, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

    }

    interface WidgetClickListener {
        fun onRetry()
        fun onLinkClick()
    }

    class ClickableLinkSpan(): ClickableSpan() {
        private val linkColor: Int = 0
        private val underlined: Boolean = true

        var listener: WidgetClickListener? = null

        override fun onClick(widget: View) {
            listener?.onLinkClick()
        }

        /**
         * Replaces ClickableSpan's default link styling with this span's fixed colour and
         * underline setting.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = linkColor
            ds.isUnderlineText = underlined
        }

    }
}
