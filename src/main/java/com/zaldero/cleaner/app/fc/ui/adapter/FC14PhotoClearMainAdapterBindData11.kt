package com.zaldero.cleaner.app.fc.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.zaldero.cleaner.lib.utils.AppContext

/** The thumbnails of a photo category: one row of four that does not scroll. */
class FC14PhotoClearMainAdapterBindData11 : GridLayoutManager(AppContext.context, 4) {
    override fun canScrollVertically(): Boolean = false
}
