package com.zaldero.cleaner.app.cusview

import android.content.Context

/** Holds a screen's tree list: its own until the screen gives the one of its layout. */
class TreeHelper(context: Context) {
    var tree: ProgressRingView = ProgressRingView(context)

    fun rebuild() = tree.rebuild()

    interface OnTreeItemClickListener {
        fun onTreeItemClick(progress: ProgressRingView, item: ProgressRingView.ListItem)
    }
}
