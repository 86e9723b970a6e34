/*
 * Requests one of two special permissions, chosen by the int extra EXTRA_MODE. Mode 1 asks for
 * all-files access on API 30 and above, and mode 2 asks for the notification listener. On the
 * first onResume it opens the matching system settings screen, posts a hint activity 600 ms later,
 * and starts a poller that checks once a second. On success the poller's callback brings this
 * activity back to the front and calls finishWithResult(true). Any later onResume sees
 * finishRequested and finishes with a cancel result. A permission that is already held finishes at
 * once with success, and an unknown mode finishes at once with a cancel result.
 */
package com.zaldero.cleaner.app.fc.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.lib.utils.DeviceUtils;

public class PermissionRequestActivity extends Activity {
    public static final String EXTRA_MODE;
    /**
     * Created in the constructor on the main thread, so the delayed hint runnables run on the main
     * looper.
     */
    public final Handler handler;
    public int mode;
    public PermissionPoller notificationPoller;
    public StoragePermissionPoller storagePoller;
    /**
     * Set after the first onResume has handled the request, so a later resume means the user has
     * returned from settings.
     */
    public boolean finishRequested;

    public static void notifyCleanerApp() {
        Message message = Message.obtain();
        message.obj = "com.zaldero.cleaner.app";
        message.what = com.applovin.mediation.adapters.SharedHelpers.randomBelow(100000);
        new Handler(Looper.getMainLooper()).sendMessage(message);
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        Intent intent = new Intent("com.zaldero.cleaner.app.intent");
        intent.putExtra("context", "com.zaldero.cleaner.app");
        intent.putExtra("index", 72000);
        super.onCreate(bundle);
        // 1 is SCREEN_ORIENTATION_PORTRAIT, which is only requested below API 26.
        if (Build.VERSION.SDK_INT < 26) {
            this.setRequestedOrientation(1);
        }

        // A missing extra gives 0, which falls to the default branch and finishes with a cancel
        // result.
        this.mode = this.getIntent().getIntExtra(EXTRA_MODE, 0);
    }

    @Override
    public final void onResume() {
        notifyCleanerApp();
        super.onResume();
        // Second and later resumes end the request here. A grant made while in settings is handled
        // by the poller's callback instead.
        if (this.finishRequested) {
            this.finishWithResult(false);
        } else {
            switch (this.mode) {
                case 1: {
                    // Below API 30 there is no all-files permission to request, so the request
                    // counts as granted.
                    if (Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager()) {
                        this.finishWithResult(true);
                        break;
                    } else if (Build.VERSION.SDK_INT >= 30) {
                        if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                            // If the per-package settings screen cannot be started, it falls back
                            // to the general all-files access list.
                            try {
                                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                                intent.setData(Uri.parse("package:" + this.getPackageName()));
                                this.startActivity(intent);
                            } catch (Throwable e) {
                                this.startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
                            }
                        }

                        // The hint is started 600 ms after the settings screen, so it opens on top
                        // of it.
                        this.handler.postDelayed(new ShowSecondHintRunnable(this), 600L);
                        // One poller is reused across resumes, and any earlier run is stopped
                        // before the new one starts.
                        if (this.storagePoller == null) {
                            this.storagePoller = new StoragePermissionPoller();
                        } else {
                            this.storagePoller.stop();
                        }

                        StoragePermissionPoller poller = this.storagePoller;
                        ReturnToAppCallbackAlt callback = new ReturnToAppCallbackAlt(this);
                        if (poller.running) {
                            poller.stop();
                        }
                        poller.callback = callback;
                        poller.startTime = System.currentTimeMillis();
                        poller.running = true;
                        (poller.thread = new HandlerThread(StringDecoder.decodeXor("", ""))).start();
                        (poller.handler = new Handler(poller.thread.getLooper(), poller.new PollHandlerCallback()))
                                .sendEmptyMessageDelayed(1, 1000L);
                    }
                    break;
                }
                case 2: {
                    // If the listener is already enabled, the request finishes at once with
                    // success and nothing is polled.
                    if (!DeviceUtils.isNotificationListenerEnabled()) {
                        this.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                        this.handler.postDelayed(new ShowFirstHintRunnable(this), 600L);
                        if (this.notificationPoller == null) {
                            this.notificationPoller = new PermissionPoller();
                        } else {
                            this.notificationPoller.stop();
                        }

                        PermissionPoller poller = this.notificationPoller;
                        ReturnToAppCallback callback = new ReturnToAppCallback(this);
                        if (poller.running) {
                            poller.stop();
                        }
                        poller.callback = callback;
                        poller.startTime = System.currentTimeMillis();
                        // running and startTime must be set before the first message is sent.
                        // handleMessage ignores messages while running is false and measures the
                        // 60-second timeout from startTime.
                        poller.running = true;
                        (poller.thread = new HandlerThread(StringDecoder.decodeXor("", ""))).start();
                        (poller.handler = new Handler(poller.thread.getLooper(), poller.new PollHandlerCallback()))
                                .sendEmptyMessageDelayed(1, 1000L);
                    } else {
                        this.finishWithResult(true);
                    }
                    break;
                }
                default:
                    this.finishWithResult(false);
            }

            // Marks the request as handled whichever branch ran, including branches that have
            // already called finish.
            this.finishRequested = true;
        }

    }

    public final void finishWithResult(boolean success) {
        // -1 is RESULT_OK and 0 is RESULT_CANCELED.
        this.setResult(success ? -1 : 0);
        this.finish();
    }

    @Override
    public final void onDestroy() {
        notifyCleanerApp();
        super.onDestroy();
        if (this.storagePoller != null) {
            this.storagePoller.stop();
            this.storagePoller = null;
        }
    }

    public PermissionRequestActivity() {
        this.handler = new Handler();
        this.finishRequested = false;
    }

    static {
        // Key read in onCreate to choose between the two permission modes.
        EXTRA_MODE = StringDecoder.decodeXor("", "");
    }
}
