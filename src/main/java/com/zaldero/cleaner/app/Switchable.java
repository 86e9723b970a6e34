/*
 * Single-method contract for anything reporting an on or off state.
 */
package com.zaldero.cleaner.app;

import kotlin.Metadata;

@Metadata
public interface Switchable {
    boolean isEnabled();
}
