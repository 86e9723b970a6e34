/*
 * Reference-counted shared wrapper around the clean SDK's BaseClearHelper. It scans one trash
 * group and passes scan and clear start and finish events to one listener for each. Callers take
 * it with obtain and return it with release. The constructor registers the SDK callbacks with a
 * main-looper handler, and the last release removes them. Progress and found-item callbacks are
 * ignored, so only start and finish events reach the listeners.
 */
package com.zaldero.cleaner.app.filecleaner.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zaldero.cleaner.app.StringDecoder;
import com.qihoo.cleandroid.sdk.BaseClearHelper;
import com.qihoo.cleandroid.sdk.i.IClear;
import com.qihoo.cleandroid.sdk.i.trashclear.TrashCategory;
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo;

import java.util.Collections;
import java.util.List;

public class JunkScanHelper extends BaseClearHelper {
    public static final String logTag = StringDecoder.decodeXor("", "");
    /**
     * Volatile, so reads made outside the lock, as in getCategoryList, see the latest value;
     * writes happen under the class lock.
     */
    public static volatile JunkScanHelper instance;
    /**
     * Counts obtain calls that release has not yet matched; it is changed only while holding the
     * JunkScanHelper class lock.
     */
    public static int refCount = 0;
    public final IClear.ICallbackScan scanCallback = new IClear.ICallbackScan() {
        @Override
        public final void onAllTaskEnd(boolean dataSuccess) {
            // The listener is read on every event, so it can be swapped or cleared between scans;
            // a null listener drops the event.
            JunkScanHelper.ScanCallback listener = JunkScanHelper.this.scanListener;
            if (listener != null) {
                listener.onScanFinish(dataSuccess);
            }
        }

        @Override
        public final void onStart() {
            JunkScanHelper.ScanCallback listener = JunkScanHelper.this.scanListener;
            if (listener != null) {
                listener.onScanStart();
            }
        }

        @Override
        public final void onFoundJunk(int type, long size, long selectedSize, TrashInfo info) {
        }

        @Override
        public final void onFoundJunk(long size, long selectedSize, TrashInfo info) {
        }

        @Override
        public final void onProgressUpdate(int progress, int max, String path) {
        }

        @Override
        public final void onSingleTaskEnd(int type, long size, long selectedSize) {
        }
    };
    public JunkScanHelper.ScanCallback scanListener;
    public final IClear.ICallbackClear clearCallback = new IClear.ICallbackClear() {
        @Override
        public final void onFinish(boolean dataSuccess) {
            JunkScanHelper.ClearCallback listener = JunkScanHelper.this.clearListener;
            if (listener != null) {
                listener.onClearFinish(dataSuccess);
            }
        }

        @Override
        public final void onStart() {
            JunkScanHelper.ClearCallback listener = JunkScanHelper.this.clearListener;
            if (listener != null) {
                listener.onClearStart();
            }
        }

        @Override
        public final void onProgressUpdate(int progress, int max, TrashInfo info) {
        }
    };
    public JunkScanHelper.ClearCallback clearListener;

    public JunkScanHelper(Context context) {
        super(context, StringDecoder.decodeXor("", ""));
        // A main-looper handler is registered together with both SDK callbacks, which are removed
        // again in release.
        this.registerCallback(this.scanCallback, this.clearCallback, new Handler(Looper.getMainLooper()));
    }

    // The shared helper, one more reference to it (given back by release)
    public static synchronized JunkScanHelper obtain(Context context) {
        // Only the first call creates the helper; the context passed to later calls is ignored.
        if (instance == null) {
            instance = new JunkScanHelper(context);
        }
        refCount++;
        return instance;
    }

    public final void release() {
        synchronized (JunkScanHelper.class) {
            // Example: after two obtain calls, the first release leaves refCount at 1 and returns
            // early. The second release brings it to 0, unregisters the callbacks and destroys the
            // SDK helper.
            if (--JunkScanHelper.refCount != 0) {
                return;
            }

            this.unregisterCallback(this.scanCallback, this.clearCallback);
            // The shared instance is cleared only when the SDK reports that destroy succeeded;
            // otherwise the next obtain returns the same object.
            if (super.destroy(JunkScanHelper.logTag)) {
                JunkScanHelper.instance = null;
            }

        }
    }

    @Override
    public final void init() {
        // Scans group 11 with six category types, while getCategoryList reports only type 35.
        this.setScanParams(11, new int[]{36, 32, 323, 33, 34, 35});
    }

    @Override
    public final boolean isContainProcess() {
        return false;
    }

    @Override
    public final List<TrashCategory> getCategoryList() {
        // Reads the shared instance rather than this object, so obtain must have created it before
        // this runs.
        TrashCategory category = JunkScanHelper.instance.getTrashCategory(11, 35);
        return Collections.singletonList(category);
    }

    public interface ScanCallback {
        void onScanStart();

        void onScanFinish(boolean success);
    }

    public interface ClearCallback {
        void onClearStart();

        void onClearFinish(boolean success);
    }
}
