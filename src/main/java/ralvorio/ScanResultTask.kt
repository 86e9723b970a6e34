package ralvorio

import com.zaldero.cleaner.app.fc.model.data.fc11.VirusItem
import scan.ScanListener

/** Hands the threats of a finished scan to its listener (posted to the main thread). */
class ScanResultTask(val results: List<VirusItem>, val callback: ScanListener) : Runnable {
    override fun run() {
        callback.onScanResults(results)
    }
}
