// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.utils;

import java.util.Locale;

/** Byte counts as text in 1024 steps: "512 B", "3.42 MB", "12.5 GB", "230 KB". */
public final class FormatUtils {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private FormatUtils() {
    }

    /** The number and the unit apart: {"3.42", "MB"}. */
    public static String[] getFormatSizeSource(long size) {
        if (size < 1024) {
            return new String[]{String.valueOf(Math.max(size, 0)), UNITS[0]};
        }
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        String pattern = value >= 100 ? "%.0f" : value >= 10 ? "%.1f" : "%.2f";
        return new String[]{String.format(Locale.US, pattern, value), UNITS[unit]};
    }

    public static String formatTrashSize(long size) {
        String[] source = getFormatSizeSource(size);
        return source[0] + " " + source[1];
    }
}
