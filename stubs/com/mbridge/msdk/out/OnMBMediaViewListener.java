/* Stand-in for the Mintegral SDK (com.mbridge.msdk, not served here): no ad network; nothing is loaded or shown. */
package com.mbridge.msdk.out;

/** Listener of a native ad's media view; the stand-in plays no media, so it has nothing to report. */
public interface OnMBMediaViewListener {
}
