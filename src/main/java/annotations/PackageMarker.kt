/*
 * Declares an empty internal class that holds no state or behavior.
 */
package annotations

internal class PackageMarker
