/*
 * Presenter that builds a ScanConfig from the enabled flag. On every resume it empties results,
 * runs a scan that reports to the given ScanListener and then shows the primary view.
 */
package app.junk.result

import app.databinding.FrameProgressBinding
import scan.ScanListener
import ralvorio.ScanConfig
import com.zaldero.cleaner.app.filecleaner.ui.RalvoRioActivity

class RalvoRioPresenter(activity: RalvoRioActivity?, scans: ScanListener, enabled: Boolean) :
    BaseClearController<RalvoRioActivity>(activity) {
    lateinit var scanner: ScanConfig
    lateinit var listener: ScanListener

    /**
     * Exposed as a plain field for Java callers, and cleared at the start of each resume.
     */
    @JvmField
    val results: ArrayList<Any?> = ArrayList()
    public override fun onResume() {
        super.onResume()
        results.clear()
        scanner.scan(listener)
        (activity!!.binding!! as FrameProgressBinding).customView.showPrimaryView()
    }

    public override fun dismissDialogs() {
        // 未初始化时抛出 UninitializedPropertyAccessException
        scanner
    }

    init {
        scanner = ScanConfig(enabled)
        listener = scans
    }
}
