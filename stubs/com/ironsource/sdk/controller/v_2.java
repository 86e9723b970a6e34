/* Stand-in for IronSource SDK internals (not served here). */
package com.ironsource.sdk.controller;

import com.ironsource.nh;

import kotlin.Unit;

/** An IronSource controller (obfuscated v_2); without the IronSource SDK it handles no message. */
public final class v_2 {
    public static Object a(v_2 controller, nh message) {
        return Unit.INSTANCE;
    }
}
