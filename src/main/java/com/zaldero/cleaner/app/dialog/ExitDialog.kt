/*
 * Non-cancelable dialog built around a FeatureCard. setupContent fills labels, texts and the icon
 * from the card's resource ids, wires two texts to ExitClickListener and requests a native ad.
 * presenter is lateinit and must be assigned before the dialog is shown. If it is not,
 * setupContent logs and leaves the views unfilled, and onResume logs again and dismisses.
 */
package com.zaldero.cleaner.app.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.home.cards.FeatureCard
import app.databinding.SummaryBinding
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.ads.AdManager
import com.zaldero.cleaner.app.ads.AdUnits
import com.zaldero.cleaner.lib.log.Logger
import com.jallazo.provider.AdRequest as AdRequest2
import kotlinx.coroutines.launch

class ExitDialog : BaseDialog<SummaryBinding>() {

    lateinit var presenter: FeatureCard

    override fun getLayoutId(): Int = R.layout.bq

    override fun setupContent(savedInstanceState: Bundle?) {
        // isInitialized guards the lateinit access, which would otherwise throw
        // UninitializedPropertyAccessException.
        if (!::presenter.isInitialized) {
            Logger.log(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
            return
        }

        binding?.detailText?.setText(presenter.getLabelRes())
        binding?.actionText?.setText(presenter.getButtonRes())
        binding?.valueText?.setText(presenter.getSummaryRes())
        // valueText uses kind 0, the performAction path, and labelText uses kind 1, the finishWith
        // path.
        binding?.valueText?.setOnClickListener(ExitClickListener(this, 0))
        binding?.labelText?.setText(presenter.getTitleRes())
        binding?.labelText?.setOnClickListener(ExitClickListener(this, 1))
        binding?.statusIcon?.setImageResource(presenter.getDrawableRes())

        AdManager.provider.request(AdRequest2(requireContext(), AdUnits.NATIVE_13))
    }

    override fun onResume() {
        super.onResume()
        // Cancelability is set on every resume rather than at setup.
        isCancelable = false
        viewLifecycleOwner.lifecycleScope.launch {
        }
        if (!::presenter.isInitialized) {
            Logger.log(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }
}
