package viewmodel

import androidx.lifecycle.MutableLiveData

/** State of the virus-scan screen: its status line, progress in percent, and whether the scan ended. */
class RalvoRioViewModel : JunkCleanViewModel() {
    val statusText = MutableLiveData<String>()
    val progress = MutableLiveData<Int>()
    val scanFinished = MutableLiveData<Boolean>()
}
