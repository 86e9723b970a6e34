/*
 * Non-cancelable list dialog that shows four fixed string options in a RecyclerView through
 * StringListAdapter. selectionListener is copied into the adapter when content is set up. It must
 * therefore be assigned before then, and later changes do not reach the adapter. Back is handled
 * by DismissOnBackListener kind 1.
 */
package com.zaldero.cleaner.app.dialog

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerBinding2
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder

class FileTypeDialog : BaseDialog<RecyclerBinding2>() {

    /**
     * Not cleared before filling, so a second setupContent on the same instance would append the
     * four strings again.
     */
    private val items = ArrayList<String>()
    private var adapter: StringListAdapter? = null

    @JvmField var selectionListener: StringListAdapter.ItemClickListener? = null

    override fun getLayoutId(): Int = R.layout.d8

    override fun setupContent(savedInstanceState: Bundle?) {
        isCancelable = false
        dialog!!.setOnKeyListener(DismissOnBackListener(this, 1))

        // The order of the adds sets the row order, positions 0 to 3.
        var item = getString(R.string.jg)
        items.add(item)
        item = getString(R.string.jf)
        items.add(item)
        item = getString(R.string.jj)
        items.add(item)
        item = getString(R.string.ji)
        items.add(item)

        adapter = StringListAdapter(context, items).apply {
            itemClickListener = selectionListener
        }

        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.adapter = adapter
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }
}
