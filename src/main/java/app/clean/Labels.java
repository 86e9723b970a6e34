package app.clean;

import com.zaldero.cleaner.app.StringDecoder;

import kotlin.Metadata;

import app.debug.NonNull2;

@Metadata
public final class Labels {

    @NonNull2
    public static final String label = StringDecoder.decodeXor("", "");

    // Instantiated once when the class is loaded.
    static {
        new Labels();
    }
}
