// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.impl;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's worker threads and the way back to the main thread. */
public final class SdkThreads {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "clean-sdk");
        t.setDaemon(true);
        return t;
    });

    private SdkThreads() {
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }

    /** Runs now when on the main thread, else posts to it. */
    public static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    /** Posts to the given handler, or to the main thread when there is none. */
    public static void post(Handler handler, Runnable task) {
        (handler != null ? handler : new Handler(Looper.getMainLooper())).post(task);
    }
}
