/*
 * A status row that inflates its layout into itself through data binding and sets the start icon,
 * message and icon size from styled attributes. Afterwards its methods switch between the progress
 * bar and the end icon and replace the message text.
 */
package com.zaldero.cleaner.app.cusview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.R2
import app.databinding.LoadingRowBinding

class ScanStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    var mBinding: LoadingRowBinding

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.gw, this, true, null
        )

        // Attribute indices: 0 is the icon drawable, 1 the icon size in pixels (the default of -1
        // keeps the layout's size), 2 the message string and 3 a visibility flag for the message
        // text.
        val a: TypedArray =
            context.obtainStyledAttributes(attrs, R2.Styleable.attrsFirst)
        val startIcon: Int =
            a.getResourceId(0, R.drawable.hw)
        val message: Int =
            a.getResourceId(2, R.string.mf)
        val startIconSize: Int =
            a.getDimensionPixelSize(1, -1)

        val showProgress: Boolean =
            a.getBoolean(3, true)

        a.recycle()
        mBinding.startIcon.setImageResource(startIcon)
        mBinding.messageText.setText(message)
        mBinding.messageText.visibility = if (showProgress) VISIBLE else GONE

        // 设置 icon 大小
        if (startIconSize > 0) {
            // The ConstraintSet copies this layout's current constraints, overrides only the
            // icon's width and height, and writes them back.
            val set = ConstraintSet()
            set.clone(this)
            set.constrainWidth(mBinding.startIcon.id, startIconSize)
            set.constrainHeight(mBinding.startIcon.id, startIconSize)
            set.applyTo(this)
        }
    }

    fun showPrimaryView() {
        mBinding.progressBar.visibility = VISIBLE
        mBinding.endIcon.visibility = GONE
    }

    fun showSecondaryView() {
        // INVISIBLE, unlike GONE, keeps the progress bar's space in the layout.
        mBinding.progressBar.visibility = INVISIBLE
        mBinding.endIcon.visibility = VISIBLE
    }

    fun setScanText(text: String) {
        // Setting the text shows the message even if attribute 3 hid it at construction.
        mBinding.messageText.text = text
        mBinding.messageText.visibility = VISIBLE
    }
}
