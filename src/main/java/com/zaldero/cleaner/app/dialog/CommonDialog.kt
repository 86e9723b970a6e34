/*
 * Shows a confirm-style dialog whose texts, view visibility, click listeners and cancelability all
 * come from a ConfirmDialogParams object. Builder fills that object, and build hands the same
 * instance to the dialog, which applies it in setupContent once BaseDialog has inflated the
 * binding.
 */
package com.zaldero.cleaner.app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.lib.utils.AppContext
import app.databinding.CommonDialogBinding

class CommonDialog : BaseDialog<CommonDialogBinding> {
    /**
     * Not saved in arguments, so a dialog recreated through the no-arg constructor has null here.
     */
    private var params: ConfirmDialogParams? = null

    constructor()

    constructor(commonDialogParams: ConfirmDialogParams?) : super() {
        params = commonDialogParams
    }

    override fun getLayoutId(): Int {
        return R.layout.bo
    }

    override fun setupContent(bundle: Bundle?) {
        // Without params there is nothing to show, so the dialog closes itself at once.
        if (params == null) {
            dismissAllowingStateLoss()
            return
        }

        binding?.y?.text = params!!.titleText
        // Each view below is GONE when its text is null or empty and VISIBLE otherwise.
        binding?.v?.visibility = if (!TextUtils.isEmpty(params!!.messageText)) View.VISIBLE else View.GONE
        binding?.v?.text = params!!.messageText
        binding?.v?.setTextColor(params!!.buttonColor)
        binding?.u?.visibility = if (!TextUtils.isEmpty(params!!.positiveButtonText)) View.VISIBLE else View.GONE
        binding?.x?.text = params!!.positiveButtonText
        binding?.t?.visibility = if (!TextUtils.isEmpty(params!!.negativeButtonText)) View.VISIBLE else View.GONE
        binding?.w?.text = params!!.negativeButtonText
        binding?.r?.text = params!!.hintText
        binding?.r?.visibility = if (!TextUtils.isEmpty(params!!.hintText)) View.VISIBLE else View.GONE
        binding?.q?.text = params!!.neutralButtonText
        val isNeutralButtonTextEmpty = TextUtils.isEmpty(params!!.neutralButtonText)
        binding?.q?.visibility = if (!isNeutralButtonTextEmpty) View.VISIBLE else View.GONE
        // Views q and p share one visibility, and both follow neutralButtonText, which
        // setPositiveButton fills.
        binding?.p?.visibility = if (!isNeutralButtonTextEmpty) View.VISIBLE else View.GONE
        binding?.s?.visibility = if (params!!.neutralListener != null) View.VISIBLE else View.GONE
        if (params!!.positiveListener != null) {
            // Listeners are attached only when set. The positive one goes to q, whose text
            // setPositiveButton also sets, and the negative one goes to r, which shows hintText
            // from setNegativeButton.
            binding!!.q.setOnClickListener(params!!.positiveListener)
        }
        if (params!!.negativeListener != null) {
            binding!!.r.setOnClickListener(params!!.negativeListener)
        }
        if (params!!.neutralListener != null) {
            binding!!.s.setOnClickListener(params!!.neutralListener)
        }
        if (params!!.keyListener != null) {
            dialog!!.setOnKeyListener(params!!.keyListener)
        }
        // false blocks both back-key and outside-touch dismissal.
        isCancelable = params!!.cancelable
    }

    class Builder {
        val params = ConfirmDialogParams()

        fun setTitle(text: String?) = apply { params.titleText = text }

        fun setMessage(text: String?) = apply { params.messageText = text }

        fun setKeyListener(listener: DialogInterface.OnKeyListener?) = apply { params.keyListener = listener }

        fun setNegativeListener(listener: View.OnClickListener?) = apply { params.negativeListener = listener }

        fun setPositiveButton(text: String?, listener: View.OnClickListener?) = apply {
            params.neutralButtonText = text
            params.positiveListener = listener
        }

        /**
         * Returns Unit, unlike the apply-based setters, so it ends a call chain.
         */
        fun setNegativeButton(text: String?, listener: View.OnClickListener?) {
            params.hintText = text
            params.negativeListener = listener
        }

        /**
         * The color is applied to view v, which shows messageText; this also returns Unit.
         */
        fun setMessageColor() {
            params.buttonColor = ContextCompat.getColor(AppContext.context, R.color.d0)
        }

        fun build(): CommonDialog {
            // Passes the builder's own params, so builder calls made before setupContent runs
            // still affect this dialog.
            return CommonDialog(params)
        }

        /** The dialog is not closed by the back key. */
        fun systemBackDisable() = apply { params.cancelable = false }
    }
}
