package ads

import com.zaldero.cleaner.app.StringDecoder
import prefs.PrefsHolder

/** The interstitial settings the remote config sends. */
object AdSettings : PrefsHolder(StringDecoder.decodeXor("", "")) {
    var insertCount by intPref(0, StringDecoder.decodeXor("", ""))
    var insertLimitCount by intPref(0, StringDecoder.decodeXor("", ""))
    var insertAdEnabled by booleanPref(true, StringDecoder.decodeXor("", ""))
    var insertTime by intPref(0, StringDecoder.decodeXor("", ""))
}
