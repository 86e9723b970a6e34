/*
 * Class with one shared instance, exposed through the static field instance.
 */
package com.zaldero.cleaner.app.push;

import app.debug.NonNull2;

import kotlin.Metadata;

@Metadata
public final class PushHelper {
    @NonNull2
    public static final PushHelper instance = new PushHelper();
}
