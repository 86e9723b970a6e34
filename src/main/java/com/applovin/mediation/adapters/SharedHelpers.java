package com.applovin.mediation.adapters;

import analytics.AnalyticsTracker;
import com.zaldero.cleaner.app.StringDecoder;
import java.util.HashMap;
import java.util.Random;
import timber.log.Timber;

/**
 * Shared code of the app's own classes (not AppLovin's): hidden-text joins, log and event helpers; an instance is
 * the full-screen prompt's dismiss listener.
 */
public final class SharedHelpers implements listener.DismissListener {
    /** The full-screen prompt was closed: it may be shown again. */
    @Override
    public void onDismiss() {
        com.zaldero.cleaner.app.push.FullScreenPromptHelper.INSTANCE.setPromptShown(false);
    }

    /** A random number below the bound. */
    public static int randomBelow(int bound) {
        return new Random().nextInt(bound);
    }

    /** Maps the key to the layout and answers the next key, the hidden text (data, dataKey). */
    public static String putLayoutKey(int layoutId, HashMap<String, Integer> keys, String key, String data, String dataKey) {
        keys.put(key, layoutId);
        return StringDecoder.decodeXor(data, dataKey);
    }

    /** Tags the logger's next message with the hidden text (tagData, tagKey) and answers the message (data, key). */
    public static String taggedLogMessage(String tagData, String tagKey, Object logger, String data, String key) {
        Timber.tag(StringDecoder.decodeXor(tagData, tagKey));
        return StringDecoder.decodeXor(data, key);
    }

    /** The message for a wrong tag: the hidden text (data, key) followed by the tag received. */
    public static String wrongTagMessage(String data, String key, StringBuilder builder, Object tag) {
        return builder.append(StringDecoder.decodeXor(data, key)).append(tag).toString();
    }

    /** Tracks the event whose category is the hidden text (data, key), with its action and label. */
    public static void trackHiddenLabeledEvent(String data, String key, AnalyticsTracker tracker, String action, Object label) {
        tracker.track(StringDecoder.decodeXor(data, key), action, label);
    }
}
