/*
 * Empty implementation of the Flavor marker interface; it adds no behaviour.
 */
package com.zaldero.cleaner.app.filecleaner.flavor;

import kotlin.Metadata;

@Metadata
public final class StandardFlavor implements Flavor {
}
