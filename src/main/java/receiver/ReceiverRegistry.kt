package receiver

import android.content.BroadcastReceiver

/** Holds the receiver that the Application registers at start, so that it stays reachable. */
object ReceiverRegistry {
    @JvmField
    var receiver: BroadcastReceiver? = null
}
