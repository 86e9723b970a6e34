package androidx.activity

import app.databinding.MainScreenBinding2
import com.qihoo.cleandroid.sdk.i.IPhotoCompressBase
import com.zaldero.cleaner.app.fc.ui.photo.PhotoCompressActivity

/** The app's Runnable lambdas merged into one class (parked in this package by the shrinker), by case: 7 show the compress progress. */
class CompressProgressRunnables(private val a: Any, private val b: Any, private val case: Int, private val c: Any) : Runnable {
    override fun run() {
        when (case) {
            7 -> {
                val activity = a as PhotoCompressActivity
                val info = c as IPhotoCompressBase.ProgressResultInfo
                (activity.binding!! as MainScreenBinding2).messageText.text = "$b/${info.mTotal}"
            }
        }
    }
}
