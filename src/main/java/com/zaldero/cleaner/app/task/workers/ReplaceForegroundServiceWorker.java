/*
 * Background WorkManager job that reads a string from its input data under KEY, logs it under TAG
 * and has ServiceNotifier show its pending notification.
 */
package com.zaldero.cleaner.app.task.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.lib.log.Logger;

import app.notification.ServiceNotifier;

public class ReplaceForegroundServiceWorker extends Worker {
    public static final String TAG = StringDecoder.decodeXor("", "");
    public static final String KEY = StringDecoder.decodeXor("", "");

    public ReplaceForegroundServiceWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Override
    @NonNull
    public final ListenableWorker.Result doWork() {
        final String action = getInputData().getString(KEY);

        Logger.info(TAG, StringDecoder.decodeXor("", "") + action);

        ServiceNotifier.showPendingNotification();

        // Success is returned on every run, so WorkManager never retries this work. That includes
        // input with no value under KEY, where getString gives null and the log shows "null".
        return new ListenableWorker.Result.Success();
    }
}
