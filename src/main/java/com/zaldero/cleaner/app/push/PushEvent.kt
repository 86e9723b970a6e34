package com.zaldero.cleaner.app.push

/** The app events that may post a push; [campaignId] is the tag of the push group they belong to. */
enum class PushEvent(val campaignId: String) {
    APP_FOREGROUND(PushGroup.TRIGGERED.tag),
    ALERT_CLEAR(PushGroup.TRIGGERED.tag),
    TEST_QUICK(PushGroup.TRIGGERED.tag),
    TEST_REALFIRE(PushGroup.TRIGGERED.tag);

    /** The names [PushActionReceiver] and [AdClickPush] give the same events. */
    companion object {
        @JvmField val DIRECT = APP_FOREGROUND
        @JvmField val WITH_EXTRA = ALERT_CLEAR
        @JvmField val SHARED = TEST_REALFIRE
        @JvmField val AD_CLICK = TEST_QUICK
    }
}

typealias PushAction = PushEvent
