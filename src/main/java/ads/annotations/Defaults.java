package ads.annotations;

import kotlin.Metadata;

@Metadata
public final class Defaults {
    // Instantiated once when the class is loaded.
    static {
        new Defaults();
    }
}
