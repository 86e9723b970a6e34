/*
 * Timer job that acts when the current day of the year differs from a last-reset time stored in
 * Prefs, where a missing value reads as 0. On such a run it records a schedule entry for today's
 * formatted date in ScheduleRegistry, at most once per date. It then sends three analytics events
 * for device type, notification permission and orientation, each tagged with that same date.
 */
package com.zaldero.cleaner.app.tool;

import android.text.TextUtils;

import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.lib.log.Logger;
import com.zaldero.cleaner.lib.utils.DeviceUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import app.notification.NotificationPermissionHelper;
import prefs.Prefs;
import analytics.AnalyticsTracker;
import stats.ScheduleEntry;
import stats.ScheduleItem;
import stats.ScheduleRegistry;

class DailyResetTask extends TimerTask {
    @Override
    public final void run() {
        final long lastResetTime = Prefs.getLong(StringDecoder.decodeXor("", ""), null, 0L);

        final Calendar today = Calendar.getInstance();
        final Calendar lastReset = Calendar.getInstance();

        lastReset.setTimeInMillis(lastResetTime);

        // Only runs when the stored time falls on another day of the year
        final boolean shouldReset = today.get(Calendar.DAY_OF_YEAR) != lastReset.get(Calendar.DAY_OF_YEAR);

        if (shouldReset) {
            final Date currentTime = new Date();
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentTime);

            calendar.set(Calendar.HOUR, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);

            final Date newDate = calendar.getTime();

            final SimpleDateFormat sdf = new SimpleDateFormat("");
            // strDate is both the date kept in the schedule entry and the second element of every
            // analytics event below.
            final String strDate = sdf.format(newDate);

            // RECORD TODAY'S SCHEDULE ENTRY ONCE

            final ScheduleRegistry registry = ScheduleRegistry.getInstance();
            final String name = StringDecoder.decodeXor("", "");
            final String category = StringDecoder.decodeXor("", "");

            boolean added = false;
            // An empty name, category or date skips the lookup and insert and falls through to the
            // save below.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(category) && !TextUtils.isEmpty(strDate)) {
                final CopyOnWriteArrayList<ScheduleItem> items = registry.items;
                boolean exists = false;
                for (int i = 0; i < items.size(); i++) {
                    // Every element of registry.items must be a ScheduleEntry. Otherwise the cast
                    // throws, and an exception escaping a TimerTask ends the Timer running it,
                    // stopping all later runs.
                    final ScheduleEntry entry = (ScheduleEntry) items.get(i);
                    // A match needs the same category, name and date, so a given date string is
                    // added at most once. Calling equals on strDate also copes with an entry whose
                    // date is null.
                    if (entry.category.equals(category) && entry.name.equals(name) && strDate.equals(entry.date)) {
                        exists = true;
                        break;
                    }
                }

                if (!exists) {
                    Logger.info("", "", android.support.v4.media.TextJoins.joinThree(name, "", category));
                    // Because the list is a CopyOnWriteArrayList, this add cannot cause a
                    // ConcurrentModificationException in threads iterating it at the same time.
                    items.add(new ScheduleEntry(category, name, strDate, true));
                    registry.save();
                    added = true;
                }
            }

            // Reached on a duplicate or on empty input. Save runs here too, so each reset saves
            // the registry exactly once either way.
            if (!added) {
                Logger.debug("", android.support.v4.media.TextJoins.joinFour("", name, "", category));
                registry.save();
            }

            // SEND DEVICE TYPE EVENT

            String eventName;
            if (DeviceUtils.isTablet()) {
                eventName = StringDecoder.decodeXor("", "");
            } else {
                eventName = StringDecoder.decodeXor("", "");
            }

            // Each event passes a two-element array: the chosen name, then strDate. eventName is
            // reused and overwritten for the two events that follow.
            AnalyticsTracker.getInstance().sendEvent(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""), new String[]{eventName, strDate});

            // SEND NOTIFICATION STATE EVENT

            final NotificationPermissionHelper notificationPermissionHelper = NotificationPermissionHelper.Companion.getInstance();
            // Chooses the event name by whether notification permission is currently granted.
            if (notificationPermissionHelper.hasNotificationPermission()) {
                eventName = StringDecoder.decodeXor("", "");

            } else {
                eventName = StringDecoder.decodeXor("", "");
            }

            AnalyticsTracker.getInstance().sendEvent(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""), new String[]{eventName, strDate});

            // SEND DEVICE ORIENTATION EVENT

            if (DeviceUtils.isLandscape()) {
                eventName = StringDecoder.decodeXor("", "");
            } else {
                eventName = StringDecoder.decodeXor("", "");
            }

            AnalyticsTracker.getInstance().sendEvent(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""), new String[]{eventName, strDate});
        }
    }

    public DailyResetTask() {
    }
}
