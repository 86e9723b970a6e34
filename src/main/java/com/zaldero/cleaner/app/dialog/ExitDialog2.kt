/*
 * Shows the share targets from ShareHelper as a bottom-anchored, full-width dialog the user cannot
 * dismiss by tapping outside. The targets are split into ViewPager pages, each a 4-column
 * GridView, with a PageIndicator that shows one dot per page. All of this is built once in the
 * constructor. A tap on any grid cell goes through one shared PageItemClickListener to
 * itemSelectListener. The Back key finishes the hosting Activity when the context is one.
 */
package com.zaldero.cleaner.app.dialog

import app.adapter.PagedGridAdapter
import app.adapter.SimplePagerAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.GridView
import androidx.viewpager.widget.ViewPager
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.cusview.IndicatorAnimator
import com.zaldero.cleaner.app.cusview.PageIndicator
import com.zaldero.cleaner.app.tool.ShareHelper
import cleaner.model.JunkItem

class ExitDialog2(private val context: Context) :
    Dialog(context, R.style.gs), DialogInterface.OnKeyListener {
    /**
     * Views and adapter are nullable fields assigned in init and then dereferenced with !!, so
     * they must not be touched before construction ends.
     */
    private var pager: ViewPager? = null
    private var indicator: PageIndicator? = null
    private var pagerAdapter: SimplePagerAdapter? = null
    var itemSelectListener: ItemSelectListener? = null

    init {
        // The no-title feature has to be requested before setContentView, or the window throws.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.br)
        pager = findViewById(R.id.yu)
        indicator = findViewById(R.id.k3)
        val lp: WindowManager.LayoutParams = window!!.getAttributes()
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        window!!.setAttributes(lp)
        window!!.setBackgroundDrawableResource(android.R.color.white)
        // With cancel disabled, Back does nothing by default and is handled only in onKey.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        if (pagerAdapter == null) {
            pagerAdapter = SimplePagerAdapter(getContext())
            // A single listener instance holding this dialog is shared by every grid page created
            // below.
            pagerAdapter!!.itemClickListener = PageItemClickListener(this)
        }
        pager!!.adapter = pagerAdapter
        indicator!!.isSelectionMode = true
        indicator!!.animatorClass = IndicatorAnimator::class.java
        // The indicator is bound while the pager is still empty, which is why its page count and
        // dots are refreshed after the pages are added.
        indicator!!.setViewPager(pager!!)

        // Fill the pager with one 4-column grid page per four share targets.
        val junkItems = ShareHelper.getInstance().targets
        pagerAdapter!!.let { adapter: SimplePagerAdapter ->
            val list = adapter.items
            list.clear()
            // If ShareHelper returns null targets, the !! throws and the dialog is never built.
            list.addAll(junkItems!!)
            // Ceiling division by four: 9 targets give 9/4 = 2 plus 1 for the remainder, so 3
            // pages; 8 give 2; 0 give no pages at all.
            var page = list.size / 4
            if (list.size % 4 != 0) page++
            for (pageIndex in 0 until page) {
                val view = LayoutInflater.from(adapter.context)
                    .inflate(R.layout.ca, null) as GridView
                view.selector = ColorDrawable(Color.TRANSPARENT)
                // Each grid adapter receives the whole target list together with its page index.
                val gridAdapter = PagedGridAdapter(list, pageIndex)
                view.numColumns = 4
                view.onItemClickListener = adapter.itemClickListener
                view.adapter = gridAdapter
                adapter.views.add(view)
            }
            // Notifying after all views are added lets the pager pick up the new page count.
            adapter.notifyDataSetChanged()
            indicator!!.checkAdapter()
            indicator!!.viewPager!!
                .adapter!!.let {
                    // The dot count is taken from the pager adapter's count, which is the number
                    // of grid pages just added.
                    indicator!!.pageCount = it.count
                    indicator!!.rebuildDots()
                }
        }
        setOnKeyListener(this)
    }

    /**
     * The event action is not checked, so the Activity is finished on the key event that reaches
     * here and the event is consumed; other keys return false.
     */
    override fun onKey(d: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && context is Activity) {
            context.finish()
            return true
        }
        return false
    }

    /**
     * Declared as a fun interface so a lambda can be assigned to itemSelectListener.
     */
    fun interface ItemSelectListener {
        fun onItemSelected(item: JunkItem?)
    }
}
