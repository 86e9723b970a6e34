/*
 * Decides on each call whether a rating prompt should appear. It returns false when the store
 * package is missing, when the rate flag is off, or once the user has scored. Otherwise it counts
 * calls in preferences and returns true only when the stored count has reached the limit,
 * resetting the count to zero.
 */
package com.zaldero.cleaner.app.filecleaner.helper;

import com.zaldero.cleaner.app.AppFlags;
import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.lib.log.Logger;
import com.zaldero.cleaner.lib.utils.PackageChecker;

import prefs.Prefs;

public class RatingHelper {
    public static final String logTag = StringDecoder.decodeXor("", "");

    public static boolean shouldShowRatingPrompt() {
        if (!PackageChecker.isInstalled("com.android.vending")) {
            Logger.debug(logTag, StringDecoder.decodeXor("", ""));
            return false;
        } else if (!AppFlags.rateDialogEnabled) {
            Logger.debug(logTag, StringDecoder.decodeXor("", ""));
            return false;
        } else if (Prefs.getBoolean("user_already_scored", null, false)) {
            Logger.debug(logTag, StringDecoder.decodeXor("", ""));
            return false;
        } else {
            // With the default limit of 5, stored counts 0 to 4 become 1 to 5 and the call returns
            // false. The sixth call sees 5, resets the count to 0 and returns true.
            int showCount = Prefs.getInt(0, "five_star_show_count", null);
            int mostShowCount = Prefs.getInt(5, "five_star_server_interval_count", null);
            if (showCount < mostShowCount) {
                ++showCount;
                Logger.debug(logTag, StringDecoder.decodeXor("", "") + showCount);
                Prefs.putInt(showCount, "five_star_show_count", null);
                return false;
            } else {
                Logger.debug(logTag, StringDecoder.decodeXor("", ""));
                Prefs.putInt(0, "five_star_show_count", null);
                return true;
            }
        }
    }
}
