/*
 * A prompt row that inflates its layout into itself and makes a tap anywhere on it act as a tap on
 * goBtn, whose own click listener is set in init.
 */
package com.zaldero.cleaner.app.cusview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.butter.junk.cleaner.phone.R

class PermissionPromptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0), View.OnClickListener {

    fun interface OnPermClickListener {

        fun onPermClick()
    }

    var mOnPermClickListener: OnPermClickListener? = null

    @JvmField
    var from: String? = null
    var goBtn: View

    init {
        LayoutInflater.from(context).inflate(R.layout.gs, this, true)
        setBackgroundResource(R.drawable.fk)
        gravity = Gravity.CENTER_VERTICAL
        goBtn = findViewById(R.id.iw)
        val listener = com.applovin.mediation.nativeAds.MergedClickListeners(this, 1)
        goBtn.setOnClickListener(listener)
        setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // performClick runs goBtn's listener, so tapping the background and tapping the button
        // lead to the same handling.
        goBtn.performClick()
    }

    fun setFrom(from: String?) {
        this.from = from
    }

    fun setOnPermClickListener(listener: OnPermClickListener?) {
        mOnPermClickListener = listener
    }

}
