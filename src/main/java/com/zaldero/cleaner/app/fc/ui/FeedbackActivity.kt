/*
 * Sends the user to a way of giving feedback as soon as the screen is ready, and the route depends
 * on how many targets ShareHelper reports. With no targets it opens a system chooser for an intent
 * that carries the support address, a subject and device info. With one target it shares straight
 * to it and closes. With several it shows an ExitDialog2, and the user's pick comes back through
 * onItemSelected, which shares to it and closes.
 */
package com.zaldero.cleaner.app.fc.ui

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import base.BaseActivity
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.ExitDialog2
import com.zaldero.cleaner.app.tool.ShareHelper
import app.databinding.BaseLayoutBinding
import cleaner.model.JunkItem as AppBean

class FeedbackActivity : BaseActivity<BaseLayoutBinding>(), ExitDialog2.ItemSelectListener {
    @kotlin.jvm.JvmField
    var dialog: ExitDialog2? = null

    override fun isEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.ak

    override fun getTitleResId(): Int = 0

    override fun onViewReady(savedInstanceState: Bundle?) {
        val current = System.currentTimeMillis()
        val elapsed = SystemClock.elapsedRealtime()
        // The tag is wall-clock time minus time since boot, which is the epoch millisecond when
        // the device booted: for example, 1,000,000 − 400,000 = 600,000.
        android.util.Log.d((current - elapsed).toString(), "$current $elapsed ${current - elapsed}")
        this.findViewById<View>(com.vungle.ads.R.id.title).visibility = View.GONE
        val targets = ShareHelper.getInstance().loadTargets()
        // Unlike the other two branches, this one returns without calling finish, so the activity
        // stays open behind the chooser.
        if (targets.size == 0) {
            // No target app available: fall back to a chooser for a plain send intent
            val arrayOfString = arrayOfNulls<String>(1)
            arrayOfString[0] = ShareHelper.supportEmail
            val localIntent = Intent(StringDecoder.decode("", ""))
            localIntent.type = StringDecoder.decode("", "")
            localIntent.putExtra(StringDecoder.decode("", ""), arrayOfString)
            localIntent.putExtra(StringDecoder.decode("", ""), getString(R.string.mn))
            localIntent.putExtra(StringDecoder.decode("", ""), "" + ShareHelper.deviceInfo)
            this.startActivity(Intent.createChooser(localIntent, getString(R.string.jc)))
            return
        } else if (targets.size == 1) {
            ShareHelper.shareWith(targets.get(0) as AppBean)
            finish()
        } else {
            // The dialog is built once and reused. The listener is attached only at creation, so
            // later shows still report picks to this activity.
            if (null == dialog) {
                dialog = ExitDialog2(this)
                dialog!!.itemSelectListener = this;
            }
            // Calling this path while the dialog is visible hides it instead of showing it twice.
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            } else {
                dialog!!.show()
            }
        }
    }

    override fun onItemSelected(`object`: AppBean?) {
        // Sharing happens before the dismiss and finish, so the chosen target receives the request
        // even though the screen closes right after.
        ShareHelper.shareWith(`object`)
        if (null != dialog) {
            dialog!!.dismiss()
        }
        this.finish()
    }

    companion object
}
