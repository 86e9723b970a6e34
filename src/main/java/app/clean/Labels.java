package app.clean;

import com.zaldero.cleaner.app.StringDecoder;

import kotlin.l0_2;

import app.debug.NonNull2;

@l0_2
public final class Labels {

    @NonNull2
    public static final String label = StringDecoder.decodeXor("", "");

    // Instantiated once when the class is loaded.
    static {
        new Labels();
    }
}
