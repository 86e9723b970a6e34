package cleaner.model

import android.graphics.drawable.Drawable

/** An app that can take a share (mail) intent: its label, icon and the activity to start. */
class JunkItem {
    @JvmField var label: String = ""
    @JvmField var icon: Drawable? = null
    @JvmField var packageName: String = ""
    @JvmField var activityName: String = ""
    @JvmField var selected: Boolean = false

    var isSelected: Boolean
        get() = selected
        set(value) {
            selected = value
        }
}
