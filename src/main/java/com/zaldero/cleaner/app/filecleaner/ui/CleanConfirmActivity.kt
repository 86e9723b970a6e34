package com.zaldero.cleaner.app.filecleaner.ui

import android.os.Bundle
import app.databinding.ButtonBarBaseBinding
import base.BaseActivity
import com.butter.junk.cleaner.phone.R

/** Asks whether to clean now: the positive button opens the junk cleaner, the negative one goes home. */
class CleanConfirmActivity : BaseActivity<ButtonBarBaseBinding>() {
    val source: String
        get() = extraText

    val binding2: Lazy<ButtonBarBaseBinding> = lazy { ConfirmAction(this, 0)() as ButtonBarBaseBinding }

    override fun getLayoutId(): Int = R.layout.au

    override fun getTitleResId(): Int = 0

    override fun onViewReady(savedInstanceState: Bundle?) {
        ConfirmAction(this, 2)()
    }

    companion object
}
