package com.zaldero.cleaner.app.fc.ui.photo

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.SimilarPhotoAdapter

/** The similar-photo grid: photos take one of the three columns, headers the whole row. */
class PhotoSpanSizeLookup(private val adapter: ConcatAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        var start = 0
        for (part in adapter.adapters) {
            if (position < start + part.itemCount) return if (part is SimilarPhotoAdapter) 1 else 3
            start += part.itemCount
        }
        return 3
    }
}
