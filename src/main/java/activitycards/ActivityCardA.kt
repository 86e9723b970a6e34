/*
 * A CleanTask card whose title, badge and icon resources all return 0, and whose setSelectAll
 * override never reads the selected flag it receives.
 */
package activitycards

import android.app.Activity
import app.actions.CleanTask
import com.zaldero.cleaner.app.StringDecoder
import settings.SettingsHolder

// 活动卡片项
class ActivityCardA(activity: Activity) : CleanTask(activity) {
    override fun setSelectAll(selected: Boolean) {
        SettingsHolder.javaClass
        StringDecoder.decodeXor(
            "",
            "")
    }
    override fun getTitleRes()      = 0
    override fun getBadgeRes()      = 0
    override fun getIconId()        = 0
}
