/*
 * Non-cancelable permission prompt whose texts and listeners are copied once into the views in
 * setupContent, so they must be set beforehand. Back goes through DismissOnBackListener kind 2,
 * which logs negativeText before dismissing. Clicks go straight to the listeners without
 * dismissing, and a null listener leaves that view with no handler.
 */
package com.zaldero.cleaner.app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.databinding.ImageTextBaseBinding
import com.butter.junk.cleaner.phone.R

class PermissionDialog : BaseDialog<ImageTextBaseBinding>() {

    var titleText: String? = null
    var bodyText: String? = null
    var positiveText: String? = null
    var negativeText: String? = null
    var positiveListener: View.OnClickListener? = null
    var negativeListener: View.OnClickListener? = null

    override fun getLayoutId(): Int = R.layout.bt

    override fun setupContent(savedInstanceState: Bundle?) {
        isCancelable = false
        dialog!!.setOnKeyListener(DismissOnBackListener(this, 2))

        binding!!.actionText.text = positiveText
        // titleText goes into subtitleText and bodyText into titleText. negativeText is not
        // displayed here.
        binding!!.subtitleText.text = titleText
        binding!!.titleText.text = bodyText

        positiveListener?.let { binding!!.actionText.setOnClickListener(it) }
        // The negative listener is attached to the icon image rather than to a text.
        negativeListener?.let { binding!!.iconImage.setOnClickListener(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }
}
