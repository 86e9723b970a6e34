/*
 * Turns a byte count into display text. splitSize scales the count by powers of 1024 into an
 * amount and a unit label, and formatSize joins the two, putting the unit first or last depending
 * on the locale tag from ClearSdkOptions. Both methods share one static NumberFormat.
 */
package app.clean;

import com.zaldero.cleaner.app.StringDecoder;

import java.text.NumberFormat;

import kotlin.Metadata;
import kotlin.text.StringsKt;

import reflect.StaticMember;

import app.debug.NonNull2;

@Metadata
public final class FileSizeFormatter {
    /**
     * Shared and mutable: settings from the previous call persist, so every scaled branch of
     * splitSize sets the fraction digits again before formatting.
     */
    public static final java.text.NumberFormat numberFormat;

    // Instantiated once when the class is loaded; also sets up the shared number format.
    static {
        new FileSizeFormatter();
        numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(0);
        numberFormat.setMinimumFractionDigits(0);
    }

    @StaticMember
    @NonNull2
    public static final String formatSize(long bytes) {
        // parts[0] holds the amount and parts[1] the unit label.
        String[] parts = splitSize(bytes);
        return StringsKt.startsWith(ClearSdkOptions.getLocaleTag(), StringDecoder.decodeXor("", ""), false) ? new StringBuilder().append(parts[1]).append(parts[0]).toString() : new StringBuilder().append(parts[0]).append(parts[1]).toString();
    }

    @StaticMember
    @NonNull2
    public static final String[] splitSize(long bytes) {
        String amount;
        // The count is converted to float, so very large counts lose precision before they are
        // scaled.
        float size = bytes;
        java.text.NumberFormat format = numberFormat;
        String[] parts = new String[2];
        // Each unit starts at 1000 of the unit below, not 1024. This branch begins at
        // 1000×1024×1024 bytes, so a count of 1,000,000 bytes stays in the kilobyte branch and
        // prints as 977.
        if (size >= 1.048576E9f) {
            parts[1] = StringDecoder.decodeXor("", "");
            // Above this bound the amount is a fixed decoded string rather than a number.
            if (size > 1.0726681E12f) {
                amount = StringDecoder.decodeXor("", "");
            } else if (size >= 1.0737418E11f) {
                format.setMaximumFractionDigits(0);
                format.setMinimumFractionDigits(0);
                amount = format.format(size / ((float) 1073741824));
            } else if (size >= 1.0737418E10f) {
                format.setMaximumFractionDigits(1);
                format.setMinimumFractionDigits(1);
                amount = format.format(size / ((float) 1073741824));
            } else {
                format.setMaximumFractionDigits(2);
                format.setMinimumFractionDigits(2);
                amount = format.format(size / ((float) 1073741824));
            }
        } else if (size >= 1024.0f * 1000.0f) {
            parts[1] = StringDecoder.decodeXor("", "");
            if (((double) size) >= 1.048576E8d) {
                format.setMaximumFractionDigits(0);
                format.setMinimumFractionDigits(0);
                amount = format.format(size / ((float) 1048576));
            } else if (((double) size) >= 1.048576E7d) {
                format.setMaximumFractionDigits(1);
                format.setMinimumFractionDigits(1);
                amount = format.format(size / ((float) 1048576));
            } else {
                // For example, 1,536,000 bytes lands here: 1,536,000/1,048,576 ≈ 1.4648, printed
                // with two decimals as 1.46.
                format.setMaximumFractionDigits(2);
                format.setMinimumFractionDigits(2);
                amount = format.format(size / ((float) 1048576));
            }
        } else if (bytes >= 1000) {
            parts[1] = StringDecoder.decodeXor("", "");
            if (((double) size) >= 102400.0d) {
                format.setMaximumFractionDigits(0);
                format.setMinimumFractionDigits(0);
                amount = format.format(size / ((float) 1024));
            } else if (size >= 10240.0f) {
                format.setMaximumFractionDigits(1);
                format.setMinimumFractionDigits(1);
                amount = format.format(size / ((float) 1024));
            } else {
                format.setMaximumFractionDigits(2);
                format.setMinimumFractionDigits(2);
                amount = format.format(size / ((float) 1024));
            }
        } else {
            // Negative counts show as 0, and the rest of this branch prints as a plain integer
            // with no scaling.
            if (bytes < 0) {
                bytes = 0;
            }
            parts[1] = StringDecoder.decodeXor("", "");
            amount = String.valueOf(bytes);
        }
        parts[0] = amount;
        return parts;
    }
}
