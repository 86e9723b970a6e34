package viewmodel

import androidx.lifecycle.MutableLiveData

/** State of the junk scan screen: the scan state and the size of the selected junk. */
class TrashListPresenter : JunkCleanViewModel() {
    val scanState = MutableLiveData<Int>()
    val selectedSize = MutableLiveData<Long>()

    fun setScanState(state: Int) = scanState.postValue(state)

    fun updateSelectedSize(size: Long) = selectedSize.postValue(size)
}
