/*
 * Card that launches the activity imported as PhotoCleanupActivity with the shared global key and
 * an empty string, then reports completion. Its getters return fixed ids for its label, text,
 * image and button.
 */
package app.home.cards

import androidx.fragment.app.FragmentActivity
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.ExitAction
import com.zaldero.cleaner.app.fc.ui.photo.SimilarPhotoScanActivity as PhotoCleanupActivity

class PhotoCleanupCard(activity: FragmentActivity) : ActivityCard(activity) {
    override fun finishWith(callback: ExitAction) {
        // Because finish() runs before the callback, the callback sees the host already finishing.
        activity.finish()
        callback()
    }

    override fun performAction(onComplete: () -> Unit) {
        PhotoCleanupActivity.start(activity, getGlobalKey, "")
        onComplete()
    }

    override fun getLabelRes(): Int = R.string.my

    override fun getTitleRes(): Int = R.string.j0

    override fun getSummaryRes(): Int = R.string.j1

    override fun getBadgeRes(): Int = R.string.ia

    override fun getHintRes(): Int = R.string.ir

    override fun getImageRes(): Int = R.mipmap.z

    override fun getDetailRes(): Int = R.string.na

    /**
     * The base cooldown check reads the last timestamp for this card through this key.
     */
    override fun getKey(): String = StringDecoder.decodeXor("", "")

    override fun getDrawableRes(): Int = R.drawable.hz

    override fun getButtonRes(): Int = R.string.iv
}
