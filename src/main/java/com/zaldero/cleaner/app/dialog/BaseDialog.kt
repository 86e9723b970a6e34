/*
 * Base for data-bound dialog fragments: onCreateView inflates the subclass layout into binding,
 * then onViewCreated calls setupContent and styles the window as a centered, dimmed box with a
 * transparent background. show lets one instance be shown again by first removing it from the
 * manager. Every dismissal goes through dismissAllowingStateLoss, with exceptions logged instead
 * of thrown, and onDismiss forwards to dismissListener when one is set.
 */
package com.zaldero.cleaner.app.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.DimensionUtils
import listener.DismissListener

abstract class BaseDialog<BINDING : ViewDataBinding> : DialogFragment() {
    private val logTag = StringDecoder.decode("", "")
    private var shown = false
    /**
     * Null until onCreateView runs; subclasses read it in setupContent.
     */
    var binding: BINDING? = null
    var dismissListener: DismissListener? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun setupContent(bundle: Bundle?)

    fun isDialogShowing() = dialog != null && dialog!!.isShowing

    final override fun onCreateView(inflater: LayoutInflater, vg: ViewGroup?, bundle: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), vg, false, null)
        return binding!!.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Runs after onCreateView, so subclasses already have binding and the dialog here.
        setupContent(bundle)
        // 设置dialog的尺寸和位置
        dialog!!.window!!.attributes.apply {
            dimAmount = 0.8f
            // Width is the screen width minus 60 dp; 1080 px at density 3 gives 1080 − 180 = 900
            // px.
            width = (context!!.resources.displayMetrics?.widthPixels ?: 0) - DimensionUtils.dpToPx(requireContext(), 60f)
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }.let {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.attributes = it
        }
    }

    final override fun show(fragmentManager: FragmentManager, tag: String?) {
        // The first call only records that show happened. Later calls flush pending transactions
        // and remove this fragment if it is still added or its tag is found, so super.show can add
        // it again.
        if (shown) {
            fragmentManager.apply {
                executePendingTransactions()
                executePendingTransactions()
                if (isAdded || findFragmentByTag(tag) != null) {
                    val transaction = beginTransaction()
                    transaction.remove(this@BaseDialog)
                    transaction.commitAllowingStateLoss()
                }
            }
        } else {
            shown = true
        }
        super.show(fragmentManager, tag)
    }

    final override fun dismiss() {
        // Routes normal dismissal to the state-loss variant, so it can still run after the host
        // has saved its state.
        dismissAllowingStateLoss()
    }

    final override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            Logger.log(logTag, StringDecoder.decode("", "") + e)
        }
    }

    final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    final override fun onDestroyView() {
        try {
            super.onDestroyView()
        } catch (e: Exception) {
            Logger.log(logTag, StringDecoder.decode("", "") + e)
        }
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        dismissListener?.onDismiss()
    }
}
