/*
 * Shows a non-cancelable confirmation dialog that copies its four text fields into the bound views
 * once, in setupContent, so callers must set texts, listeners and hideMode before the content is
 * set up. The back key goes through DismissOnBackListener with kind 0, which dismisses it. Each
 * clickable view dismisses first and then forwards the click to its listener, if one is set.
 */
package com.zaldero.cleaner.app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.databinding.ItemDetailBinding
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import java.util.Locale

class ConfirmDialog : BaseDialog<ItemDetailBinding>() {

    var positiveText: String? = null
    var negativeText: String? = null
    var titleText: String? = null
    var bodyText: String? = null

    @JvmField var positiveListener: View.OnClickListener? = null
    @JvmField var negativeListener: View.OnClickListener? = null

    /**
     * Only View.GONE changes the layout: it hides nameText and the separator and shows iconView
     * instead. Any other value leaves the views as inflated.
     */
    var hideMode = View.VISIBLE

    override fun getLayoutId(): Int = R.layout.bp

    override fun setupContent(savedInstanceState: Bundle?) {
        isCancelable = false
        // Since isCancelable is false, back presses reach only this key listener, which dismisses
        // on KEYCODE_BACK.
        dialog!!.setOnKeyListener(DismissOnBackListener(this, 0))

        // positiveText goes to sizeText and negativeText to nameText, and the click handlers below
        // keep the same pairing.
        binding!!.sizeText.text = positiveText
        binding!!.nameText.text = negativeText
        binding!!.countText.text = titleText
        binding!!.percentText.text = bodyText

        if (hideMode == View.GONE) {
            binding!!.nameText.visibility = View.GONE
            binding!!.separatorView.visibility = View.GONE
            binding!!.iconView.visibility = View.VISIBLE
        }

        val str = Locale.getDefault().language
        var i = 0
        var firstNonSpaceFound = false
        var lastChar = str.length - 1
        // strips leading and trailing whitespace from the language code
        while (i <= lastChar) {
            // c is true for a space or control character. The front index is tested until a
            // non-space is found, then the back index; for "  en " i stops at 2 and lastChar at 3,
            // giving "en". An empty string skips the loop and yields an empty subsequence.
            val c = if (firstNonSpaceFound) str[lastChar] <= ' ' else str[i] <= ' '
            if (!firstNonSpaceFound) {
                if (c) i++ else firstNonSpaceFound = true
            } else {
                if (c) lastChar-- else break
            }
        }

        // When the trimmed language matches the decoded value, both button texts are set to 15 sp,
        // the default unit of setTextSize.
        if (TextUtils.equals(str.subSequence(i, lastChar + 1).toString(), StringDecoder.decodeXor("", ""))) {
            binding!!.sizeText.setTextSize(15f)
            binding!!.nameText.setTextSize(15f)
        }

        // Used only by iconView, the view that hideMode GONE reveals; it dismisses without calling
        // any listener.
        val likeClick = View.OnClickListener {
            dismissAllowingStateLoss()
        }
        // Dismissal is requested before the listener runs, and a null listener simply closes the
        // dialog.
        binding!!.sizeText.setOnClickListener {
            dismissAllowingStateLoss()
            positiveListener?.onClick(it)
        }

        binding!!.nameText.setOnClickListener {
            dismissAllowingStateLoss()
            negativeListener?.onClick(it)
        }

        binding!!.iconView.setOnClickListener(likeClick)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }
}
