package com.zaldero.cleaner.app;

/** The app's second hidden-string helper: the same as {@link StringDecoder#decodeXor}. */
public final class v_2 {
    public static String a(String data, String key) {
        return StringDecoder.decodeXor(data, key);
    }
}
