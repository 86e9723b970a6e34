/*
 * Builds objects on demand for the photo-clean screen, and the action code picks which one. Each
 * result is returned as Any, so the caller has to cast it to the type its own branch produces. The
 * branches give a view model factory, the existing binding, bindings for the inflated end and
 * start view stubs, a broadcast receiver, or a ScanProgressTips.
 */
package com.zaldero.cleaner.app.fc.ui.photo

import androidx.databinding.DataBindingUtil
import callback.Callback
import com.zaldero.cleaner.app.fc.tip.ScanProgressTips
import app.databinding.LinearBinding
import app.databinding.LottieBaseBinding2
import app.databinding.ScrollContentBaseBinding
import java.lang.ref.WeakReference

class PhotoLazyViewSupplier(private val fragment: PhotoCleanActivity, private val action: Int) : Callback {
    override fun invoke(): Any {
        when (action) {
            0 -> {
                return PhotoSimilarViewModel.Factory(fragment.getFeatureName())
            }
            1 -> {
                return fragment.binding!! as ScrollContentBaseBinding
            }
            2 -> {
                // ViewStub.inflate detaches the stub from its parent, so a second call on the same
                // stub fails; this branch and the next must each run once per screen.
                return DataBindingUtil.bind<LinearBinding>(fragment.viewBinding.endHelper.viewStub!!.inflate())!!
            }
            3 -> {
                return DataBindingUtil.bind<LottieBaseBinding2>(fragment.viewBinding.startHelper.viewStub!!.inflate())!!
            }
            4 -> {
                // The receiver gets the screen only through a WeakReference, so it does not hold
                // the activity in memory by itself.
                return SimilarPhotoScanActivity.ScanFinishedReceiver(WeakReference(fragment))
            }
            else -> {
                return ScanProgressTips(fragment, fragment.getFeatureName())
            }
        }
    }
}
