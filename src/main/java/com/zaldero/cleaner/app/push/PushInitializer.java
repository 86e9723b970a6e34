package com.zaldero.cleaner.app.push;

import kotlin.Metadata;

@Metadata
public final class PushInitializer {

    // Creates the single instance when the class is loaded.
    static {
        new PushInitializer();
    }
}
