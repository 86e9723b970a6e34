package com.zaldero.cleaner.app.fc.ui.photo

import analytics.AnalyticsTracker
import android.widget.CompoundButton
import androidx.media3.common.util.EventLogHelpers
import com.butter.junk.cleaner.phone.R

class CheckChangeListener(
    val owner: BasePhotoActivity<*, *>,
    val action: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (action) {
            PHOTO -> {
                val activity = owner as PhotoPagerActivity
                if (button.isPressed) {
                    // Toggle only the photo currently shown in the pager
                    val item = activity.items?.getOrNull(activity.currentIndex)
                    if (item != null) {
                        val mgr = activity.group!!
                        item.selected = !item.selected
                        mgr.recalculateSelection()
                        mgr.notifySelectStateChanged()
                    }
                }
            }

            SMALL_PHOTO -> {
                val activity = owner as PhotoRecyclerActivity
                activity.selectedCountText?.setText(
                    if (isChecked) R.string.hi else R.string.i4
                )
                if (!button.isPressed) return
                val mgr = activity.scanManager ?: return
                val selectAll = mgr.totalCount == mgr.selectedCount
                val targetSelectState = !selectAll
                for (i in mgr.records!!.indices) {
                    mgr.records!![i]?.selected = targetSelectState
                }
                mgr.recalculateSelection()
                mgr.notifySelectStateChanged()
                EventLogHelpers.trackHiddenEvent(
                    if (isChecked) "gGQWimhGkE6BZBmWaF4=\n" else "sjgqDs/JYY6zOCUSz9FbsqEzKhLA\n",
                    if (isChecked) "8gF18wsq9RE=\n" else "wF1Jd6ylBNE=\n",
                    AnalyticsTracker.getInstance(),
                    activity.getSourceTag()
                )
            }

            MAIN_SCREEN -> {
                val activity = owner as PhotoPreviewActivity
                if (!button.isPressed) return
                val newState = !activity.items!![activity.currentIndex]!!.isSelected
                activity.photoSimilar!!.selectItem(activity.items!![activity.currentIndex], newState)
            }
        }
    }

    companion object {
        const val PHOTO = 2
        const val SMALL_PHOTO = 0
        const val MAIN_SCREEN = 1
    }
}
