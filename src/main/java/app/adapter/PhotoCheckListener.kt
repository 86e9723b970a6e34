/*
 * Handles check-box changes on a photo cell in PhotoGroupAdapter3. A user press reports the image
 * and its group to the adapter's SelectionListener, if one is set. It then shows or hides the
 * cell's divider to match the new checked state.
 */
package app.adapter

import android.view.View
import android.widget.CompoundButton
import app.databinding.CheckItemBinding2
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressImageGroupInfo

class PhotoCheckListener(owner: PhotoGroupAdapter3, image: ImageInfo, group: PhotoCompressImageGroupInfo?, binding: CheckItemBinding2) :
    CompoundButton.OnCheckedChangeListener {
    val owner: PhotoGroupAdapter3
    val image: ImageInfo
    val group: PhotoCompressImageGroupInfo?
    val binding: CheckItemBinding2

    init {
        this.owner = owner
        this.image = image
        this.group = group
        this.binding = binding
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // isPressed is false for the setChecked calls made while binding, so rebinding a recycled
        // cell does not fire selection callbacks.
        if (buttonView.isPressed()) {
            val renderListener = this.owner.listener
            renderListener?.onImageSelected(this.image, this.group)

            buttonView.setChecked(isChecked)
            this.binding.rowDivider.setVisibility(if (isChecked) View.VISIBLE else View.GONE)
        }
    }
}
