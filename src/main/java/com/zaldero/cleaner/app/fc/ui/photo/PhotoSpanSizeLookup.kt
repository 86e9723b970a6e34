package com.zaldero.cleaner.app.fc.ui.photo

import app.adapter.SimilarPhotoAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager

/** Photos take one column of three; group headers take the whole row. */
class PhotoSpanSizeLookup(private val adapter: ConcatAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        var index = position
        for (child in adapter.adapters) {
            if (index < child.itemCount) return if (child is SimilarPhotoAdapter) 1 else 3
            index -= child.itemCount
        }
        return 3
    }
}
