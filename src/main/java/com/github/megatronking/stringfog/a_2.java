package com.github.megatronking.stringfog;

import java.nio.charset.StandardCharsets;

/** The text-to-bytes step of StringDecoder. It decodes nothing: the hidden strings stay hidden. */
public final class a_2 {
    public static byte[] a(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
