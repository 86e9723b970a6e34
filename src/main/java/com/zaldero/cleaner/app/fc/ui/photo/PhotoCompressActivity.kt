/*
 * Shows a photo compression settings screen with one check box, which holds whether the original
 * photo should be deleted. Once access is ready, it fetches the compressor from the MobileSmart
 * instance and syncs the box with a global preference. On destroy it releases that compressor. It
 * supplies no view model or clear controller and reports special mode.
 */
package com.zaldero.cleaner.app.fc.ui.photo

import android.content.Intent
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.filecleaner.ui.BaseFunctionActivity
import com.qihoo.cleandroid.sdk.MobileSmart
import com.qihoo.cleandroid.sdk.i.IPhotoCompress
import app.junk.result.BaseClearController
import app.databinding.CheckBoxBaseBinding
import prefs.Prefs
import viewmodel.JunkCleanViewModel

class PhotoCompressMenuActivity : BaseFunctionActivity<CheckBoxBaseBinding, JunkCleanViewModel>() {
    @JvmField var compressor: IPhotoCompress? = null

    companion object {
    }

    override fun getLayoutId(): Int {
        return R.layout.ac
    }

    override fun getTitleResId(): Int {
        return R.string.photo_compress_title
    }

    override fun getFeatureName(): String {
        return StringDecoder.decodeXor("","")
    }

    override fun onAccessReady() {
        super.onAccessReady()
        compressor = MobileSmart.getInstance(this).queryInterface(IPhotoCompress::class.java) as IPhotoCompress
        // The box starts checked when the preference has never been written.
        binding!!.checkBox.isChecked = Prefs.getBoolean("key_photo_compress_delete_origin", "__global_config__", true)
        binding!!.checkBox.setOnClickListener {
            // The click listener runs after the box has toggled, so the new checked state is what
            // gets saved.
            Prefs.putBoolean("key_photo_compress_delete_origin", binding!!.checkBox.isChecked, "__global_config__")
        }
    }

    override fun onDestroy() {
        // Built but never sent
        val l = Intent("com.zaldero.cleaner.app.intent")
        l.putExtra("context", "com.zaldero.cleaner.app")
        l.putExtra("index", 72000)
        super.onDestroy()
        if (compressor != null) {
            compressor!!.destroy(StringDecoder.decodeXor("",""))
        }
    }

    override fun createModel(): JunkCleanViewModel? {
        return null
    }

    override fun createHelper(): BaseClearController<*>? {
        return null
    }

    override val isSpecialMode: Boolean get() {
        return true
    }
}
