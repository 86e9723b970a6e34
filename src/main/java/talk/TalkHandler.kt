package talk

import com.dashi.sirius.android.core.talk.TalkMessage
import com.zaldero.cleaner.lib.log.Logger

/** Takes a talk message of the push SDK on the main thread: the app only records its arrival. */
class TalkHandler {
    fun apply(message: TalkMessage) {
        Logger.log("TalkHandler", "talk message: $message")
    }
}
