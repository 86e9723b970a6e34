package d3

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The guide pages of the scan header: one fragment a page. */
class ScanPagerAdapter(host: Fragment, private val fragments: List<Fragment>) : FragmentStateAdapter(host) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
