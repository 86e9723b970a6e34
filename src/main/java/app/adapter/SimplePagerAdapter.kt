/*
 * Pages a ViewPager through a prepared list of views. Each page view is added to and removed from
 * the container, and the view itself serves as the page key.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.viewpager.widget.PagerAdapter
import cleaner.model.JunkItem

class SimplePagerAdapter(@JvmField val context: Context) : PagerAdapter() {
    @JvmField
    val items = ArrayList<JunkItem>()

    @JvmField
    val views = ArrayList<Any>()

    @JvmField
    var itemClickListener: AdapterView.OnItemClickListener? = null

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView((`object` as View))
    }

    override fun getCount(): Int {
        return views.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the ViewPager drop and re-create every page on notifyDataSetChanged.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A view in `views` must not have a parent yet, or addView throws IllegalStateException.
        container.addView(views[position] as View)
        return views[position]
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    companion object
}
