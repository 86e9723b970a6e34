/*
 * One callback whose behaviour is fixed by the integer passed at construction. Type 0 saves an
 * install attribution string in the global preferences and then shows a pending service
 * notification. Type 1 may start an ad screen over the activity it receives. Type 2 returns an
 * empty string. Each branch casts the argument to the type it expects.
 */
package com.zaldero.cleaner.app

import android.app.Activity
import callback.OneArgCallback
import com.zaldero.cleaner.app.ads.AdManager
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.AppContext
import app.notification.ServiceNotifier
import prefs.Prefs

class ActionHandler(type: Int) : OneArgCallback {

    val type: Int

    init {
        this.type = type
    }

    override fun invoke(arg: Any?): Any? {
        return when (type) {
            0 -> {
                // The cast throws ClassCastException when arg is not a String, and that includes
                // null.
                val attribution = arg as String
                Prefs.putString("key_user_install_attribution", attribution, "__global_config__")
                ServiceNotifier.showPendingNotification()
                Unit
            }

            1 -> {
                val act = arg as Activity
                // The ad screen starts only for Switchable activities whose isEnabled returns
                // true, and only when AdManager allows an open ad.
                if (act is Switchable && act.isEnabled()) {
                    if (AdManager.canShowOpenAd()) {
                        Logger.log(
                            StringDecoder.decodeXor("", ""),
                            StringDecoder.decodeXor("", "") + act.javaClass.simpleName
                        )
                        val tag = StringDecoder.decodeXor("", "")
                        act.startActivity(
                            AdShowActivity.Launcher.start(
                                AppContext.get(),
                                tag,
                                null
                            )
                        )
                    }
                }
                // Type 1 returns null whether or not an ad screen started, while type 0 and
                // unknown types return Unit.
                null
            }

            2 -> ""

            else -> Unit
        }
    }
}
