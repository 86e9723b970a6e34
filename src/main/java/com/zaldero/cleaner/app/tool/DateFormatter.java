/*
 * Formats epoch milliseconds with a decoded pattern under Locale.CHINA, using a fresh
 * SimpleDateFormat per call so that no formatter state is shared.
 */
package com.zaldero.cleaner.app.tool;

import com.zaldero.cleaner.app.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormatter {

    public static String convertDateToString(long dateMillis) {
        return new SimpleDateFormat(StringDecoder.decodeXor("", ""), Locale.CHINA).format(dateMillis);
    }

}
