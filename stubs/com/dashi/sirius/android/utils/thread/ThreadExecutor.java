/* Stand-in for the Sirius push SDK (com.dashi.sirius, not served here): a local SDK without a server; it keeps its config, runs work on its executor and answers every request with "no server". */
package com.dashi.sirius.android.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's background executor: one worker thread, tasks run in order. */
public final class ThreadExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "sirius-worker");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadExecutor() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
