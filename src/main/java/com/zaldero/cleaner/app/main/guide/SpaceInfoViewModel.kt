/*
 * Reads total and available storage bytes off the main thread and publishes them, with a
 * timestamp, as a SpaceInfo snapshot that observers such as CleanScanAnimFragment receive.
 */
package com.zaldero.cleaner.app.main.guide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldero.cleaner.lib.utils.StorageUtils
import com.zaldero.cleaner.lib.utils.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SpaceInfoViewModel : ViewModel() {
    /**
     * Only this class can set values; callers see the read-only spaceInfo view.
     */
    private val mutableSpaceInfo = MutableLiveData<SpaceInfo>()
    val spaceInfo: LiveData<SpaceInfo> = mutableSpaceInfo

    fun refresh() {
        // Runs on Dispatchers.Default inside viewModelScope, so it is cancelled with the
        // ViewModel; postValue is needed off the main thread, and rapid refreshes may coalesce
        // into the latest value.
        viewModelScope.launch(Dispatchers.Default) {
            val totalSpace = StorageUtils.totalBytes()
            val availableSpace = StorageUtils.availableBytes()
            // Used space is whatever of the total is not available.
            mutableSpaceInfo.postValue(
                SpaceInfo(
                    TimeUtils.now(),
                    totalSpace - availableSpace,
                    totalSpace
                )
            )
        }
    }
}
