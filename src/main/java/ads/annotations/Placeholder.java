/*
 * Empty final class with no members beyond the implicit default constructor.
 */
package ads.annotations;

import kotlin.Metadata;

@Metadata
public final class Placeholder {
}
