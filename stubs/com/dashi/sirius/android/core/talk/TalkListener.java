/* Stand-in for the Sirius push SDK (com.dashi.sirius, not served here): a local SDK without a server; it keeps its config, runs work on its executor and answers every request with "no server". */
package com.dashi.sirius.android.core.talk;

/** Receives the server's talk messages (SiriusConfig.Builder.listener); never called here, there is no server. */
public interface TalkListener {
    void onMessage(TalkMessage message);
}
