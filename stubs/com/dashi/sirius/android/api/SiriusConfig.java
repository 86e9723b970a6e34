/* Stand-in for the Sirius push SDK (com.dashi.sirius, not served here): a local SDK without a server; it keeps its config, runs work on its executor and answers every request with "no server". */
package com.dashi.sirius.android.api;

import android.content.Context;

import com.dashi.sirius.android.core.talk.TalkListener;

public final class SiriusConfig {
    public final Context context;
    public final String appId;
    public final String appBelongId;
    public final String secretKey;
    public final String channel;
    public final int mode;
    public final boolean debug;
    public final TalkListener listener;

    public SiriusConfig(Builder builder) {
        context = builder.context;
        appId = builder.appId;
        appBelongId = builder.appBelongId;
        secretKey = builder.secretKey;
        channel = builder.channel;
        mode = builder.mode;
        debug = builder.debug;
        listener = builder.listener;
    }

    public static final class Builder {
        public Context context;
        public String appId;
        public String appBelongId;
        public String secretKey;
        public String channel;
        public int mode;
        public boolean debug;
        public TalkListener listener;
    }
}
