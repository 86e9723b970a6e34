/*
 * Polls whether the notification listener permission is enabled, driven by message 1 on a Handler.
 * The caller creates the thread and handler, sets callback, startTime and running, and sends the
 * first message. Each message checks the 60-second timeout first and then the permission, and
 * re-posts itself one second later until one of them fires. Either outcome notifies the callback
 * once and calls stop(), which clears running, the handler, the thread and the callback.
 */
package com.zaldero.cleaner.app.fc.permission;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.zaldero.cleaner.lib.utils.DeviceUtils;

/**
 * Checks the notification listener permission once a second and gives up after 60 seconds.
 */
public class PermissionPoller {
    public PermissionCallback callback;
    public Handler handler;
    public boolean running;
    public long startTime = 0L;
    public HandlerThread thread;

    public boolean granted() {
        return DeviceUtils.isNotificationListenerEnabled();
    }

    /**
     * Each field is null-checked and then cleared, so calling stop() more than once does nothing
     * further.
     */
    public final void stop() {
        running = false;
        if (handler != null) {
            // Removing any pending message 1 keeps another poll from running after the stop.
            handler.removeMessages(1);
            handler = null;
        }

        if (thread != null) {
            // quitSafely lets messages that are already due finish before the looper exits.
            thread.quitSafely();
            thread = null;
        }

        callback = null;
    }

    public class PollHandlerCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            if (!running) {
                return false;
            } else {
                // For example, with startTime at 10,000 ms the poll times out once the clock
                // passes 70,000 ms.
                if (startTime + 60000L < System.currentTimeMillis()) {
                    if (callback != null) {
                        callback.onFailure();
                    }

                    stop();
                }

                // Checked again because the timeout branch above clears running through stop().
                if (!running) {
                    return false;
                } else {
                    if (message.what == 1) {
                        if (granted()) {
                            if (callback != null) {
                                callback.success();
                            }

                            stop();
                        } else {
                            // handler is null after stop(), so no further poll is queued once
                            // polling has ended.
                            if (handler != null) {
                                handler.sendEmptyMessageDelayed(1, 1000L);
                            }
                        }
                    }

                    return false;
                }
            }
        }
    }
}
