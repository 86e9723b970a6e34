package com.zaldero.cleaner.app.fc.ui.photo

import android.view.View
import android.widget.ExpandableListView

/** Group-header clicks of the photo lists (0: photo list, 1: recycle bin): consumed, so the groups stay open. */
class PhotoGroupClickListener(private val mode: Int) : ExpandableListView.OnGroupClickListener {
    override fun onGroupClick(parent: ExpandableListView?, v: View?, groupPosition: Int, id: Long): Boolean = true
}
