package listeners

import android.view.View
import app.actions.ToolsViewModel
import com.zaldero.cleaner.app.main.HomeFragment

/** The home header's buttons: 0–2 run the header's current action, 3 opens the settings. */
class HomeClickListener(private val fragment: HomeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 3) ToolsViewModel.trackScreenOpen() else fragment.viewModel?.onActionClicked()
    }
}
