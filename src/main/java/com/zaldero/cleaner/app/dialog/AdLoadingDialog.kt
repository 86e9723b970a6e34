/*
 * A fixed-size dialog on top of BaseDialog that shows its layout centered over a 0.8 dim and
 * cannot be cancelled by the user.
 */
package com.zaldero.cleaner.app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.lib.utils.DimensionUtils
import app.databinding.ProgressBinding

class AdLoadingDialog : BaseDialog<ProgressBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.bn
    }

    override fun setupContent(bundle: Bundle?) {
        // Blocks back-key and outside-touch dismissal, so only code can close this dialog.
        isCancelable = false
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Runs after the base class has sized the window to the screen width, so these values
        // replace that size with 160 by 142 dp; reassigning attributes is what applies them.
        val window = dialog!!.window!!
        val layoutParams = window.attributes
        layoutParams.dimAmount = 0.8f
        layoutParams.width = DimensionUtils.dpToPx(requireContext(), 160f)
        layoutParams.height = DimensionUtils.dpToPx(requireContext(), 142f)
        layoutParams.gravity = Gravity.CENTER
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.attributes = layoutParams
    }
}
