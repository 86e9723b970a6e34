/* Stand-in for the Sirius push SDK (com.dashi.sirius, not served here): a local SDK without a server; it keeps its config, runs work on its executor and answers every request with "no server". */
package com.dashi.sirius.android.core.talk;

/** A message pushed by the Sirius server; none arrives here, there is no server. */
public final class TalkMessage {
}
