package listener

import com.zaldero.cleaner.app.fc.model.data.fc11.VirusItemBase

/** Told of the actions on a row of the threat list: the row's action and its remove button. */
interface ItemActionListener {
    fun onItemAction(item: VirusItemBase)

    fun showRemoveConfirm(item: VirusItemBase)
}
