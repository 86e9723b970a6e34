/*
 * Holds a fixed list of 21 strings, each produced by StringDecoder.decodeXor when the class is
 * loaded.
 */
package com.zaldero.cleaner.app.push;

import com.zaldero.cleaner.app.StringDecoder;

import java.util.Arrays;
import java.util.List;

public class PushConstants {

    /**
     * Arrays.asList gives a fixed-size list backed by an array, so set works but add or remove
     * throws UnsupportedOperationException; entries keep the order written here.
     */
    public static final List<String> keys = Arrays.asList(
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", "")
    );
}
