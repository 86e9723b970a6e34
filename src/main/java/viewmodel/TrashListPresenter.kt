package viewmodel

import androidx.lifecycle.MutableLiveData

/** State of the junk screen: the size selected for cleaning and the stage of the job. */
class TrashListPresenter : JunkCleanViewModel() {
    @JvmField
    val totalSize = MutableLiveData<Long>()

    private var scanState = 0

    fun updateSelectedSize(size: Long) {
        totalSize.value = size
    }

    fun setScanState(state: Int) {
        this.scanState = state
    }
}
