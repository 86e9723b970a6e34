package com.zaldero.cleaner.app.filecleaner.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ImageItemAdapter
import app.databinding.RecyclerScreenBinding
import base.BaseActivity
import com.applovin.mediation.nativeAds.MergedClickListeners
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.listener.ItemCheckedListener
import com.zaldero.cleaner.lib.utils.ScanResultHolder
import ralvorio.SafeListProvider

/**
 * Picks the apps of the safe list: every installed app with a check box, the listed ones checked;
 * the save button (MergedClickListeners case 5) stores the checked packages and returns RESULT_OK.
 */
class SafeListSelectActivity : BaseActivity<RecyclerScreenBinding>() {
    @JvmField
    val selectedItems: MutableList<String> = SafeListProvider.loadList()

    override fun getLayoutId(): Int = R.layout.aw

    override fun getTitleResId(): Int = R.string.base_safe_list_add

    override fun onViewReady(savedInstanceState: Bundle?) {
        val apps = ArrayList(ScanResultHolder.getInstance().getAppList())
        for (app in apps) app.selected = selectedItems.contains(app.path)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        binding!!.recyclerView.adapter = ImageItemAdapter(apps, this, ItemCheckedListener { path, checked ->
            selectedItems.remove(path)
            if (checked) selectedItems.add(path)
        })
        binding!!.titleText.setText(R.string.base_safe_list_save)
        binding!!.titleText.setOnClickListener(MergedClickListeners(this, 5))
    }
}
