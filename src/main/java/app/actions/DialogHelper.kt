/*
 * Shows a cancelable dialog with a title, a message and a negative button. The shown dialog is
 * kept in a field so that the next call can close it before showing a new one.
 */
package app.actions

import androidx.fragment.app.FragmentManager
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.fc.ui.photo.PhotoDialogClickListener2
import com.zaldero.cleaner.lib.utils.AppContext

class DialogHelper {

    @JvmField
    var dialog: CommonDialog? = null

    fun showDialog(fragmentManager: FragmentManager) {
        // Closes a dialog left from an earlier call so repeated calls do not stack them; when the
        // field is null nothing happens.
        dialog?.dismissAllowingStateLoss()
        val builder = CommonDialog.Builder()
        builder.params.apply {
            titleText = AppContext.context.getString(R.string.la)
            messageText = AppContext.context.getString(R.string.l_)
            cancelable = true
        }

        val newDialog = builder.build()
        builder.setNegativeButton(AppContext.context.getString(R.string.i2), PhotoDialogClickListener2(newDialog, 1))
        newDialog.show(fragmentManager, StringDecoder.decode("", ""))
        // Stored only after show, so the field always refers to the most recently shown dialog.
        dialog = newDialog
    }
}
