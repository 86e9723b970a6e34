/*
 * Creates one instance of itself during class initialization and keeps no reference.
 */
package com.zaldero.cleaner.lib;

import kotlin.Metadata;

@Metadata
public final class RegistryInitializer {

    static {
        final RegistryInitializer registryInitializer = new RegistryInitializer();
    }
}
