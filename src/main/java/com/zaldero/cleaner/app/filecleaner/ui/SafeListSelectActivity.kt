package com.zaldero.cleaner.app.filecleaner.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ImageItemAdapter
import app.databinding.RecyclerScreenBinding
import base.BaseActivity
import com.applovin.mediation.nativeAds.a_2
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.lib.utils.ScanResultHolder
import ralvorio.SafeListProvider

/** Picks the apps the virus scan trusts: the installed apps, the trusted ones checked; the button saves the choice. */
class SafeListSelectActivity : BaseActivity<RecyclerScreenBinding>() {
    var selectedItems: MutableList<String>? = null

    override fun getLayoutId(): Int = R.layout.aw

    override fun getTitleResId(): Int = R.string.safe_list_select

    override fun onViewReady(savedInstanceState: Bundle?) {
        val selected = SafeListProvider.loadList()
        selectedItems = selected
        val apps = ArrayList(ScanResultHolder.getInstance().appList)
        for (app in apps) app.selected = selected.contains(app.packageName)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        binding!!.recyclerView.adapter = ImageItemAdapter(apps, this) { path, checked ->
            if (!checked) selected.remove(path) else if (!selected.contains(path)) selected.add(path)
        }
        binding!!.titleText.setText(R.string.safe_list_save)
        binding!!.titleText.setOnClickListener(a_2(this, 5))
    }
}
