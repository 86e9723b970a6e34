/*
 * Recovers strings at run time: both arguments become bytes through an external helper, the text
 * bytes are XORed in place against the repeating key, and the result is read as UTF-8. decode and
 * ST are plain aliases of decodeXor, and RemoteConfigLoader calls it for its JSON keys and log
 * text.
 */
package com.zaldero.cleaner.app;

import cipher.XorCipher;

import java.nio.charset.StandardCharsets;

public final class StringDecoder {
    public static final XorCipher decoderLock = new XorCipher();

    // XORs the decoded text with the decoded key, repeating the key as needed.
    public static String decodeXor(String text, String key) {
        byte[] textBytes = com.github.megatronking.stringfog.a_2.a(text);
        byte[] keyBytes = com.github.megatronking.stringfog.a_2.a(key);
        int textIndex = 0;
        int keyIndex = 0;
        int textLen = textBytes.length;
        int keyLen = keyBytes.length;
        // Output length follows the text, not the key: text bytes 0x41 0x42 0x43 with key 0x01
        // 0x02 give 0x40 0x40 0x42, read as "@@B".
        while (textIndex < textLen) {
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }
            textBytes[textIndex] = (byte) (textBytes[textIndex] ^ keyBytes[keyIndex]);
            textIndex++;
            keyIndex++;
        }
        return new String(textBytes, StandardCharsets.UTF_8);
    }

    public static String decode(String text, String key) {
        return decodeXor(text, key);
    }

    public static String ST(String text, String key) {
        return decodeXor(text, key);
    }
}
