/*
 * Sends analytics events through the shared AnalyticsTracker singleton, taking the event data
 * either from plain strings or from a BaseFunctionActivity's feature name and extra fields. Each
 * activity-based reportEvent_* method pairs the feature name with one fixed action string. The
 * many report* wrappers lower down forward to those methods or to the string-based ones, and
 * several wrappers share one event. String-based system events take one of two paths: one drops
 * any name not in knownEvents, the other always tracks. normalizeName folds two alias names into
 * one result name.
 */
package com.zaldero.cleaner.app.tool;

import android.text.TextUtils;

import androidx.media3.common.util.EventLogHelpers;

import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.app.filecleaner.ui.BaseFunctionActivity;

import java.util.ArrayList;

import analytics.AnalyticsTracker;

public class AnalyticsHelper {

    // Event names accepted by reportEvent_system
    public static final ArrayList<String> knownEvents = new ArrayList<>(6);

    static {
        knownEvents.add(StringDecoder.decodeXor("", ""));
        knownEvents.add(StringDecoder.decodeXor("", ""));
        knownEvents.add(StringDecoder.decodeXor("", ""));
        knownEvents.add(StringDecoder.decodeXor("", ""));
        knownEvents.add(StringDecoder.decodeXor("", ""));
        knownEvents.add(StringDecoder.decodeXor("", ""));
        knownEvents.add(StringDecoder.decodeXor("", ""));
        knownEvents.add(StringDecoder.decodeXor("", ""));
        knownEvents.add(StringDecoder.decodeXor("", ""));
    }

    public static void reportEvent(String eventName, String category) {
        // TextUtils.isEmpty treats both null and "" as empty, so either sends the labeled event
        // carrying only eventName. A non-empty category takes the four-argument track call
        // instead.
        if (TextUtils.isEmpty(category)) {
            com.applovin.mediation.adapters.SharedHelpers.trackHiddenLabeledEvent("", "", AnalyticsTracker.getInstance(), StringDecoder.decodeXor("", ""), eventName);
        } else {
            AnalyticsTracker.getInstance().track(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""), eventName, category);
        }
    }

    public static void reportState(String str, boolean state) {
        // When state is true, the label str is sent with the event. When it is false, str is
        // ignored and a different decoded event is sent with no label.
        if (state) {
            com.applovin.mediation.adapters.SharedHelpers.trackHiddenLabeledEvent("", "", AnalyticsTracker.getInstance(), StringDecoder.decodeXor("", ""), str);
        } else {
            EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.getInstance(), StringDecoder.decodeXor("", ""));
        }
    }

    // Maps two aliases onto one name, other names pass through unchanged
    public static String normalizeName(String rawName) {
        // TextUtils.equals is null-safe, so a null rawName is compared without throwing. Any input
        // matching neither alias comes back as the same reference.
        if (!TextUtils.equals(rawName, StringDecoder.decodeXor("", ""))
                && !TextUtils.equals(rawName, StringDecoder.decodeXor("", ""))) {
            return rawName;
        }
        return StringDecoder.decodeXor("", "");
    }

    public static void reportEvent_scanBegin(BaseFunctionActivity baseFunctionActivity) {
        // Each activity method reads getFeatureName(), extraText and extraValue at call time. The
        // methods differ only in the fixed action string passed as the second argument. A null
        // activity throws NullPointerException.
        AnalyticsTracker.getInstance().track(baseFunctionActivity.getFeatureName(), StringDecoder.decodeXor("", ""), baseFunctionActivity.extraText, baseFunctionActivity.extraValue);
    }

    public static void reportEvent_scanEnd(BaseFunctionActivity baseFunctionActivity) {
        AnalyticsTracker.getInstance().track(baseFunctionActivity.getFeatureName(), StringDecoder.decodeXor("", ""), baseFunctionActivity.extraText, baseFunctionActivity.extraValue);
    }

    public static void reportEvent_cleanBegin(BaseFunctionActivity baseFunctionActivity) {
        AnalyticsTracker.getInstance().track(baseFunctionActivity.getFeatureName(), StringDecoder.decodeXor("", ""), baseFunctionActivity.extraText, baseFunctionActivity.extraValue);
    }

    public static void reportEvent_cleanEnd(BaseFunctionActivity baseFunctionActivity) {
        AnalyticsTracker.getInstance().track(baseFunctionActivity.getFeatureName(), StringDecoder.decodeXor("", ""), baseFunctionActivity.extraText, baseFunctionActivity.extraValue);
    }

    public static void reportEvent_delBegin(BaseFunctionActivity baseFunctionActivity) {
        AnalyticsTracker.getInstance().track(baseFunctionActivity.getFeatureName(), StringDecoder.decodeXor("", ""), baseFunctionActivity.extraText, baseFunctionActivity.extraValue);
    }

    public static void reportEvent_delEnd(BaseFunctionActivity baseFunctionActivity) {
        AnalyticsTracker.getInstance().track(baseFunctionActivity.getFeatureName(), StringDecoder.decodeXor("", ""), baseFunctionActivity.extraText, baseFunctionActivity.extraValue);
    }

    public static void reportEvent_shareObject(BaseFunctionActivity baseFunctionActivity) {
        AnalyticsTracker.getInstance().track(baseFunctionActivity.getFeatureName(), StringDecoder.decodeXor("", ""), baseFunctionActivity.extraText, baseFunctionActivity.extraValue);
    }

    public static void reportEvent_openObject(BaseFunctionActivity baseFunctionActivity) {
        AnalyticsTracker.getInstance().track(baseFunctionActivity.getFeatureName(), StringDecoder.decodeXor("", ""), baseFunctionActivity.extraText, baseFunctionActivity.extraValue);
    }

    public static void reportEvent_cancelThisOperation(BaseFunctionActivity baseFunctionActivity) {
        AnalyticsTracker.getInstance().track(baseFunctionActivity.getFeatureName(), StringDecoder.decodeXor("", ""), baseFunctionActivity.extraText, baseFunctionActivity.extraValue);
    }

    public static void reportEvent_system(String eventType, String eventName, String eventValue) {
        // ArrayList.contains compares with equals, so the check is case-sensitive. eventName
        // becomes the first tracker argument and eventType the third, the reverse of the parameter
        // order.
        if (knownEvents.contains(eventName)) {
            AnalyticsTracker.getInstance().track(eventName, StringDecoder.decodeXor("", ""), eventType, eventValue);
        }
    }

    public static void reportEvent_system_arg(String eventType, String eventName, String eventValue) {
        // Same call as reportEvent_system but without the knownEvents filter, so any name is
        // tracked, even one absent from the list.
        AnalyticsTracker.getInstance().track(eventName, StringDecoder.decodeXor("", ""), eventType, eventValue);
    }

    // The names the callers use for the events above
    public static final ArrayList<String> trackedFunctions = knownEvents;

    /**
     * convertType and formatSource both return exactly what normalizeName returns for the same
     * input.
     */
    public static String convertType(String rawName) {
        return normalizeName(rawName);
    }

    public static String formatSource(String rawName) {
        return normalizeName(rawName);
    }

    /**
     * Forwards unchanged, so a false state still drops str.
     */
    public static void reportFlag(String str, boolean state) {
        reportState(str, state);
    }

    /**
     * reportIfKnown and reportScanFinished pass through the knownEvents filter.
     * reportUnconditional and the string overload of reportScanStart do not.
     */
    public static void reportIfKnown(String event, String funName, String extraValue) {
        reportEvent_system(event, funName, extraValue);
    }

    public static void reportScanFinished(String event, String funName, String extraValue) {
        reportEvent_system(event, funName, extraValue);
    }

    public static void reportUnconditional(String event, String funName, String extraValue) {
        reportEvent_system_arg(event, funName, extraValue);
    }

    /**
     * This string overload skips the knownEvents filter. The activity overload below sends the
     * scan-begin event instead.
     */
    public static void reportScanStart(String event, String funName, String extraValue) {
        reportEvent_system_arg(event, funName, extraValue);
    }

    public static void reportScanStart(BaseFunctionActivity activity) {
        reportEvent_scanBegin(activity);
    }

    public static void reportScanEnd(BaseFunctionActivity activity) {
        reportEvent_scanEnd(activity);
    }

    public static void reportCleanStart(BaseFunctionActivity activity) {
        reportEvent_cleanBegin(activity);
    }

    public static void reportCleanEnd(BaseFunctionActivity activity) {
        reportEvent_cleanEnd(activity);
    }

    public static void reportDeleteStart(BaseFunctionActivity activity) {
        reportEvent_delBegin(activity);
    }

    public static void reportDeleteEnd(BaseFunctionActivity activity) {
        reportEvent_delEnd(activity);
    }

    public static void reportShareTap(BaseFunctionActivity activity) {
        reportEvent_shareObject(activity);
    }

    /**
     * reportCloseTap, reportDialogShown and reportItemDialog all send the same openObject event,
     * so the tracked data cannot tell them apart.
     */
    public static void reportCloseTap(BaseFunctionActivity activity) {
        reportEvent_openObject(activity);
    }

    public static void reportDialogShown(BaseFunctionActivity activity) {
        reportEvent_openObject(activity);
    }

    public static void reportItemDialog(BaseFunctionActivity activity) {
        reportEvent_openObject(activity);
    }

    /**
     * reportExitDialogShow and prepareDialogHost both send only the cancel-operation event.
     */
    public static void reportExitDialogShow(BaseFunctionActivity activity) {
        reportEvent_cancelThisOperation(activity);
    }

    public static void prepareDialogHost(BaseFunctionActivity activity) {
        reportEvent_cancelThisOperation(activity);
    }
}
