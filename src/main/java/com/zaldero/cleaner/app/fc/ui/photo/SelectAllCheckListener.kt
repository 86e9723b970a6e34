package com.zaldero.cleaner.app.fc.ui.photo

import android.widget.CompoundButton
import com.butter.junk.cleaner.phone.R

class SelectAllCheckListener(
    val owner: FC14PhotoListActivity,
    val action: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        button: CompoundButton?,
        isChecked: Boolean
    ) {
        when (action) {
            SIMILAR_PHOTO -> {
                owner.selectedCountText?.setText(
                    if (isChecked) R.string.hi else R.string.i4
                )
                if (button!!.isPressed) {
                    owner.photoSimilar!!.selectAll(
                        owner.category,
                        !owner.category!!.isSelectAll
                    )
                }
            }

            else -> {
                if (button!!.isPressed) {
                    owner.photoSimilar!!.selectAll(
                        owner.category,
                        !owner.category!!.isSelectAllDirty
                    )
                }
            }
        }
    }

    companion object {
        const val SIMILAR_PHOTO = 0
    }
}
