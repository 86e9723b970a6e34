package viewmodel

import androidx.lifecycle.MutableLiveData
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory

/** State of the chat-media screen: the categories found, their size, the size selected and the stage of the job. */
class ProfessionalClearViewModel : JunkCleanViewModel() {
    val totalSizeData = MutableLiveData<Long>()
    val categoriesData = MutableLiveData<List<ProfessionalCategory>>()
    val selectedSizeData = MutableLiveData<Long>()
    private var state = 0

    fun categoryList(): MutableList<ProfessionalCategory> = (categoriesData.value ?: ArrayList()) as MutableList<ProfessionalCategory>

    fun selectedSize(): Long = selectedSizeData.value ?: 0L

    fun setState(state: Int) {
        this.state = state
    }
}
