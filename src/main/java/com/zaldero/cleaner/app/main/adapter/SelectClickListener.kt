/*
 * Click handler that changes the selection of file entries carried in the clicked view's tag. It
 * then redraws the target adapter and has the hosting activity update its size label. The mode is
 * fixed when the listener is built and decides how the tag is read.
 */
package com.zaldero.cleaner.app.main.adapter

import android.view.View
import com.zaldero.cleaner.app.fc.ui.RepeatFileActivity as FileCleanerActivity

// mode 0: every item in the tag list, 1: a whole group, otherwise a single item
class SelectClickListener(val target: RepeatFileAdapter, val mode : Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            1 -> {
                val group: RepeatFileGroupModel = v.getTag() as RepeatFileGroupModel
                // The view's own selected state is flipped first and then copied to every item, so
                // the group and its items stay in step. Null items or infos are skipped.
                v.setSelected(!v.isSelected)
                for (item in group.items) {
                    item?.info?.isSelected = v.isSelected
                }
                // The next line casts target.context to the file cleaner activity, so any other
                // context throws ClassCastException.
                target.updateSelection()

                (target.context as FileCleanerActivity).updateSizeLabel()
            }
            0 -> {
                // In this mode the view itself is not toggled. Items take the opposite of its
                // current state, so an unselected view selects every item.
                val items = v.getTag() as ArrayList<RepeatFileItem>
                for (item in items) {
                    item.info.isSelected = !v.isSelected
                }
                target.updateSelection()
                (target.context as FileCleanerActivity).updateSizeLabel()
            }
            else -> {
                val item: RepeatFileItem = v.getTag() as RepeatFileItem
                item.info.isSelected = !item.info.isSelected
                target.updateSelection()
                (target.context as FileCleanerActivity).updateSizeLabel()
            }
        }

    }


}
