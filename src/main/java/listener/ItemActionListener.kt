package listener

import com.zaldero.cleaner.app.fc.model.data.fc11.VirusItemBase

/** The actions on a row of the risky-app list: uninstall it, or confirm trusting it. */
interface ItemActionListener {
    fun onItemAction(item: VirusItemBase)

    fun showRemoveConfirm(item: VirusItemBase)
}
