package com.applovin.impl.sdk.ad

import android.os.Handler
import android.os.Looper
import androidx.constraintlayout.motion.widget.MergedRunnables
import com.dashi.sirius.android.core.talk.TalkListener
import com.dashi.sirius.android.core.talk.TalkMessage
import talk.TalkHandler

/** The app's push-SDK listeners merged into one class (parked in this package by the shrinker), by case: 9 a talk message goes to the main thread. */
class TalkListeners(private val case: Int) : TalkListener {
    override fun onMessage(message: TalkMessage) {
        when (case) {
            9 -> Handler(Looper.getMainLooper()).post(MergedRunnables(25, TalkHandler(), message))
        }
    }
}
