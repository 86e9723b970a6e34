package com.zaldero.cleaner.lib.utils

import android.content.Context
import android.widget.Toast

/** Short toasts, shown on the main thread from any thread. */
object ToastUtils {

    @JvmStatic
    fun show(text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        ThreadUtils.runOnUiThread { Toast.makeText(AppContext.context, text, Toast.LENGTH_SHORT).show() }
    }

    @JvmStatic
    fun show(resId: Int, context: Context) = show(context.getString(resId))
}
