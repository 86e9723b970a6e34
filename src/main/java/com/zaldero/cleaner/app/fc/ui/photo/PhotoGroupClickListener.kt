package com.zaldero.cleaner.app.fc.ui.photo

import android.view.View
import android.widget.ExpandableListView

/** Group headers of the photo lists (0: similar photos, 1: recycle bin) stay expanded: a tap on one is consumed. */
class PhotoGroupClickListener(val action: Int) : ExpandableListView.OnGroupClickListener {
    override fun onGroupClick(parent: ExpandableListView, v: View, groupPosition: Int, id: Long): Boolean = true
}
