/*
 * Immutable pair of a title and a body string, both marked non-null and set once at construction.
 */
package com.zaldero.cleaner.app.push;

import app.debug.NonNull2;

import kotlin.Metadata;

@Metadata
public final class PushPayload {

    @NonNull2
    public final String title;

    @NonNull2
    public final String body;

    public PushPayload(@NonNull2 String title, @NonNull2 String body) {
        this.title = title;
        this.body = body;
    }
}
