/*
 * Runs a similar-photo scan through the MobileSmart IPhotoSimilar engine and exposes its results
 * to the UI as LiveData. The key picks the scan types, and the lazy engine is built with those
 * types and reports to ScanCallback. When the scan finishes, a delayed INIT ScanTask reads each
 * category, moves the best burst shot to the front of its group, and publishes a result or
 * finished state with a selection summary. Callbacks can only arrive after photoSimilar is first
 * read, since that is where the callback is registered.
 */
package com.zaldero.cleaner.app.fc.ui.photo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.AppContext
import com.qihoo.cleandroid.sdk.MobileSmart
import com.zaldero.cleaner.lib.utils.ThreadUtils
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory
import java.util.Collections

/**
 * UI 状态模型类，封装图片相似任务状态和选中状态。
 */
class PhotoSimilarViewModel(
    val key: String
) : ViewModel() {
    /**
     * Created on first access, which also sets the scan types and registers scanCallback.
     */
    val photoSimilar by lazy { initializeByView() }
    val scanCallback: IPhotoSimilar.UiCallback = ScanCallback()
    var hasResults = false
    /**
     * Fixed at construction; a key not matched in scanTypesFor gives an empty array, so no
     * categories are read and handleCategories publishes FinishedState.
     */
    private val types = scanTypesFor(key)

    val listState = MutableLiveData<PhotoScanState>()
    val selectionState = MutableLiveData<PhotoScanSettings>()
    /**
     * Read once by the next onSelectStateChanged, cleared there, and passed on as fromUser.
     */
    var selectAllPending = false

    lateinit var categories: List<PhotoSimilarCategory>
    /**
     * Sum of fileSize over every selected item in categories; updateSelection recomputes it from
     * zero.
     */
    var selectedBytes = 0L

    private inner class ScanCallback : IPhotoSimilar.UiCallback { // 回调对外接口
        override fun onScanStart() {
            Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }

        override fun onScanFoundOneGroup(type: IPhotoSimilar.EnumPhotoSimilarType) {
            Logger.log(StringDecoder.decode("", ""), "${StringDecoder.decode("", "")}$type")
        }

        override fun onScanProgress(cpuRate: Int, leftTime: Int, videoCount: Int, scanTotal: Long) {
            Logger.log(
                StringDecoder.decode("", ""),
                "${StringDecoder.decode("", "")}$cpuRate,$leftTime,$videoCount,$scanTotal"
            )
        }

        override fun onScanFinishedAll() {
            Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            // Categories are read 1000 ms after the finish callback, on the task posted through
            // ThreadUtils.
            ThreadUtils.postDelayed(ScanTask(this@PhotoSimilarViewModel, INIT), 1000) // 工具类延迟执行
        }

        override fun onSelectStateChanged() {
            // Only the first selection change after selectAllPending was set is reported with
            // fromUser true.
            val pending = selectAllPending
            if (pending) {
                selectAllPending = false
            }

            updateSelection(pending)
        }

        override fun onDeleteCompleted(success: Boolean) {
            Logger.log(StringDecoder.decode("", ""), "${StringDecoder.decode("", "")}$success")
            ThreadUtils.postDelayed(ScanTask(this@PhotoSimilarViewModel, CHECK), 1000)
        }
    }

    private fun handleCategories(list: List<PhotoSimilarCategory>) {
        categories = list
        var total = 0
        list.forEach { total += it.count }
        // For example, category counts 3 and 0 give total 3 and a ResultState; all zero, or no
        // categories, gives FinishedState.
        val state = if (total > 0) {
            // Select-all starts true only for one particular key.
            val selectAll = key == StringDecoder.decode("", "")
            PhotoScanState.ResultState(total, selectAll, categories)
        } else {
            PhotoScanState.FinishedState
        }
        listState.value = state
        updateSelection(false)
    }

    private inner class ScanTask(private val viewModel: PhotoSimilarViewModel, val type: Int) :
        Runnable {

        override fun run() {
            when (type) {
                INIT -> {
                    hasResults = true
                    val all = types.map {
                        photoSimilar.getCategory(it).also { category ->
                            // 连拍分类中把每组的推荐项换到第一位
                            if (it == IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING) {
                                // indexOfFirst gives -1 when no item is best and 0 when the best
                                // item is already first, so only a positive index swaps. With the
                                // best item at index 2, items 2 and 0 trade places.
                                category.mGroupList.forEach { group ->
                                    group.mItemList.indexOfFirst { it.isBest }
                                        .let { if (it > 0) Collections.swap(group.mItemList, it, 0) }
                                }
                            }
                            // Adds to selectedBytes without resetting it; the updateSelection call
                            // that follows from handleCategories sums the bytes again from zero.
                            sumSelectedBytes(category)
                        }
                    }
                    handleCategories(all)
                }

                else -> {
                    postData()
                }
            }
        }

        private fun postData() {
            // postValue may be called off the main thread.
            viewModel.listState.postValue(PhotoScanState.ProgressState(viewModel.selectedBytes))
        }
    }

    private fun sumSelectedBytes(it: PhotoSimilarCategory) {
        it.mGroupList.forEach { group ->
            group.mItemList.forEach { item ->
                if (item.isSelected) selectedBytes += item.fileSize
            }
        }
    }

    private fun updateSelection(fromUser: Boolean) {
        val selected = categories.sumOf { it.selectedCount }
        // For one key, the first category's isSelectAllDirty decides. For all other keys, every
        // category must be isSelectAll, and all returns true on an empty list.
        val selectAll = if (key == StringDecoder.decode("", "")) {
            categories.first().isSelectAllDirty
        } else {
            categories.all { it.isSelectAll }
        }
        // Reset first so repeated selection changes do not add the same bytes twice.
        selectedBytes = 0
        categories.run {
            forEach {
                sumSelectedBytes(it)
            }
        }
        val cat = PhotoScanSettings(selected, selectAll, fromUser)
        selectionState.value = cat
    }

    fun scanner(): IPhotoSimilar = photoSimilar

    /** The engine, looking for this screen's kinds and reporting to [scanCallback]. */
    private fun initializeByView(): IPhotoSimilar {
        val scanner = MobileSmart.getInstance(AppContext.context).queryInterface(IPhotoSimilar::class.java) as IPhotoSimilar
        val option = IPhotoSimilar.PhotoSimilarOption()
        types.forEach { option.addScanType(it) }
        scanner.setOption(option)
        scanner.registerUiCallback(scanCallback)
        return scanner
    }

    class Factory(private val key: String) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked, so the unchecked cast always yields a
            // PhotoSimilarViewModel.
            return PhotoSimilarViewModel(key) as T
        }

    }

    companion object Companion {
        // ScanTask 的任务类型
        private const val INIT = 0
        /**
         * Any type other than INIT takes the else branch of ScanTask.run and only posts a progress
         * state.
         */
        private const val CHECK = 1

        /**
         * Each recognised key selects either burst shots, blur plus dark/bright photos, or
         * snapshots; any other key gives no scan types.
         */
        fun scanTypesFor(key: String): Array<IPhotoSimilar.EnumPhotoSimilarType> {
            return when (key) {
                StringDecoder.decode("", "") -> arrayOf(IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING)
                StringDecoder.decode("", "") -> arrayOf(
                    IPhotoSimilar.EnumPhotoSimilarType.BLUR,
                    IPhotoSimilar.EnumPhotoSimilarType.DARK_BRIGHT
                )

                StringDecoder.decode("", "") -> arrayOf(IPhotoSimilar.EnumPhotoSimilarType.SNAPSHOT)
                else -> arrayOf()
            }
        }

    }
}
