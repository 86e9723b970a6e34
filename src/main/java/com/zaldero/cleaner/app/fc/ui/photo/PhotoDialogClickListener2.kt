package com.zaldero.cleaner.app.fc.ui.photo

import android.view.View
import com.zaldero.cleaner.app.dialog.CommonDialog

/** A dialog button that only closes its dialog; [action] tells the buttons apart. */
class PhotoDialogClickListener2(private val dialog: CommonDialog, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
