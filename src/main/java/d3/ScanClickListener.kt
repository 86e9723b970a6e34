package d3

import android.view.View
import com.zaldero.cleaner.app.main.HomeFragmentScan

/** The buttons of the scan home tab (main, animated and safe-scan): each runs the tab's current action. */
class ScanClickListener(private val fragment: HomeFragmentScan, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel?.onActionClicked()
    }
}
