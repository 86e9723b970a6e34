/* Stand-in for the Mintegral SDK (com.mbridge.msdk, not served here): no ad network; nothing is loaded or shown. */
package com.mbridge.msdk.out;

public class Campaign {
}
