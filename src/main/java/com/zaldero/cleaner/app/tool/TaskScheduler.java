/*
 * Starts a new Timer that runs DailyResetTask once after 5 seconds and then every 5 minutes.
 */
package com.zaldero.cleaner.app.tool;

import java.util.Timer;

public class TaskScheduler {
    public static void start() {
        final Timer timer = new Timer();

        // Each call creates another Timer thread, so calling start twice runs the task twice per
        // period.
        timer.schedule(new DailyResetTask(), 5 * 1000, 300000L);
    }
}
