package com.zaldero.cleaner.app.host;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Before each test, ends the java.util.Timer threads that earlier tests' Applications left running
 * (TaskScheduler's daily task writes the shared preference file on a wall-clock timer), so they can't
 * write into a later test's preferences.
 */
public class LeftoverTimers extends RunListener {
    @Override
    public void testStarted(Description description) throws Exception {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!thread.getClass().getName().equals("java.util.TimerThread")) continue;
            Field queueField = thread.getClass().getDeclaredField("queue");
            queueField.setAccessible(true);
            Object queue = queueField.get(thread);
            Field open = thread.getClass().getDeclaredField("newTasksMayBeScheduled");
            open.setAccessible(true);
            Method clear = queue.getClass().getDeclaredMethod("clear");
            clear.setAccessible(true);
            synchronized (queue) {
                open.setBoolean(thread, false);
                clear.invoke(queue);
                queue.notify();
            }
        }
    }
}
