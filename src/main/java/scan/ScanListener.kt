package scan

import com.zaldero.cleaner.app.fc.model.data.fc11.VirusItemBase

/** What a virus scan tells its screen: start, progress in percent, and the threats found. */
interface ScanListener {
    fun onScanStart()

    fun onProgress(progress: Int, count: Int)

    fun onScanResults(list: List<VirusItemBase>)
}
