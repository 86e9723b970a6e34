/* Stand-in for IronSource SDK internals (not served here). */
package com.ironsource;

/** An IronSource controller message (obfuscated nh); carries nothing in the stand-in. */
public final class nh {
}
