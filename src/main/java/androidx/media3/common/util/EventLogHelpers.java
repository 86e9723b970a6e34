package androidx.media3.common.util;

import analytics.AnalyticsTracker;
import com.zaldero.cleaner.app.StringDecoder;
import timber.log.Timber;

/** Shared code of the app's own classes (not media3): event and log-message helpers. */
public final class EventLogHelpers {
    /** Tracks the event whose category is the hidden text (data, key) and whose action is {@code action}. */
    public static void trackHiddenEvent(String data, String key, AnalyticsTracker tracker, String action) {
        tracker.track(StringDecoder.decodeXor(data, key), action);
    }

    /** Tags the logger's next message with the hidden text (data, key) and starts the message. */
    public static StringBuilder startTaggedMessage(String data, String key, Object logger) {
        Timber.tag(StringDecoder.decodeXor(data, key));
        return new StringBuilder();
    }

    public static String joinAroundNumber(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    /** Ends a toString() text: the last value and the closing character. */
    public static String endToString(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}
