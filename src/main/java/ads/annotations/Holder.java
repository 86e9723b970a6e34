/*
 * Generic interface with no methods, holding only an empty nested class Slot.
 */
package ads.annotations;

import kotlin.Metadata;

@Metadata
public interface Holder<T> {
    @Metadata
    public final class Slot {
    }
}
