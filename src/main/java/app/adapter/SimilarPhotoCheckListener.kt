/*
 * Forwards user checkbox changes on a similar-photo cell to the adapter's listener, then redraws
 * that cell.
 */
package app.adapter

import android.widget.CompoundButton
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo

class SimilarPhotoCheckListener(
    @JvmField val adapter: SimilarPhotoAdapter,
    @JvmField val info: PhotoSimilarItemInfo?,
    @JvmField val position: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only presses count, so setChecked calls made during binding, which reach a recycled
        // view's old listener, are ignored.
        if (buttonView.isPressed) {
            adapter.listener.onItemChecked(info!!)
            adapter.notifyItemChanged(position)
        }
    }
}
