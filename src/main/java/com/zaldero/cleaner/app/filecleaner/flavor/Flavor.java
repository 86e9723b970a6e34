/*
 * Marker interface with no members, implemented by StandardFlavor.
 */
package com.zaldero.cleaner.app.filecleaner.flavor;

import kotlin.Metadata;

@Metadata
public interface Flavor {
}
