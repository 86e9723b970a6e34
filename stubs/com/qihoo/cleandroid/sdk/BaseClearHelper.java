// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk;

import android.content.Context;
import android.os.Handler;

import com.qihoo.cleandroid.sdk.i.IClear;
import com.qihoo.cleandroid.sdk.i.trashclear.TrashCategory;
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo;
import com.qihoo.cleandroid.sdk.impl.SdkThreads;
import com.qihoo.cleandroid.sdk.impl.Storage;
import com.qihoo.cleandroid.sdk.impl.TrashModel;
import com.qihoo.cleandroid.sdk.impl.TrashScanner;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base of the app's trash helpers: scans the storage for the categories given by {@link #setScanParams} (see
 * {@link TrashScanner} for what each one holds) on a worker thread and deletes the selected entries. Callbacks are
 * delivered through the handler given to {@link #registerCallback}; the results are published on the main thread
 * before the callbacks that announce them. {@link #init()} is called once, before the first scan.
 */
public abstract class BaseClearHelper {
    protected final Context mContext;
    protected final String TAG;

    private final Map<String, String> options = new HashMap<>();
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();
    private int scanType = TrashScanner.SCAN_TYPE_TRASH;
    private int[] categoryTypes;
    private boolean initialized;
    private Map<Integer, TrashCategory> categories = new LinkedHashMap<>();
    private AtomicBoolean scanCancel = new AtomicBoolean();
    private AtomicBoolean clearCancel = new AtomicBoolean();

    /** Bytes found and bytes selected for cleaning, over all categories. */
    public static class ResultInfo {
        public long size;
        public long selectedSize;
    }

    private static final class Registration {
        final IClear.ICallbackScan scan;
        final IClear.ICallbackClear clear;
        final Handler handler;

        Registration(IClear.ICallbackScan scan, IClear.ICallbackClear clear, Handler handler) {
            this.scan = scan;
            this.clear = clear;
            this.handler = handler;
        }
    }

    private interface ScanEvent {
        void send(IClear.ICallbackScan callback);
    }

    private interface ClearEvent {
        void send(IClear.ICallbackClear callback);
    }

    public BaseClearHelper(Context context, String logTag) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        TAG = logTag;
    }

    /** Sets the scan parameters (setScanParams) before the first scan. */
    public abstract void init();

    /** Whether running processes belong to the scan; this engine has no process category. */
    public abstract boolean isContainProcess();

    public abstract List<TrashCategory> getCategoryList();

    public void setOption(String key, String value) {
        synchronized (options) {
            options.put(key, value);
        }
    }

    /** The scan type (11 = trash) and the category types to look for, in the order they are reported. */
    public void setScanParams(int scanType, int[] categoryTypes) {
        this.scanType = scanType;
        this.categoryTypes = categoryTypes != null ? categoryTypes.clone() : new int[0];
    }

    /** The category of that type found by the last scan (empty before a scan); null for types not scanned. */
    public TrashCategory getTrashCategory(int scanType, int categoryType) {
        ensureInit();
        if (scanType != this.scanType) {
            return null;
        }
        TrashCategory category = categories.get(categoryType);
        if (category == null && contains(categoryTypes, categoryType)) {
            category = new TrashCategory(categoryType, TrashScanner.defaultDesc(categoryType));
            categories.put(categoryType, category);
        }
        return category;
    }

    public ResultInfo getResultInfo() {
        ResultInfo info = new ResultInfo();
        for (TrashCategory category : categories.values()) {
            info.size += category.size;
            info.selectedSize += TrashModel.selectedSize(category);
        }
        return info;
    }

    /** Selects every entry of the category, or none when all were selected. */
    public void onCheckedChanged(TrashCategory category) {
        boolean select = !category.isSelectedAll;
        for (TrashInfo info : category.trashInfoList) {
            TrashModel.setSelected(info, select);
        }
        TrashModel.refresh(category);
    }

    public void registerCallback(IClear.ICallbackScan scan, IClear.ICallbackClear clear, Handler handler) {
        registrations.add(new Registration(scan, clear, handler));
    }

    public void unregisterCallback(IClear.ICallbackScan scan, IClear.ICallbackClear clear) {
        for (Registration r : registrations) {
            if ((scan != null && r.scan == scan) || (clear != null && r.clear == clear)) {
                registrations.remove(r);
            }
        }
    }

    public void scan() {
        ensureInit();
        final int[] order = categoryTypes.clone();
        final AtomicBoolean cancel = new AtomicBoolean();
        scanCancel.set(true);
        scanCancel = cancel;
        sendScan(c -> c.onStart());
        SdkThreads.execute(() -> {
            TrashScanner scanner = new TrashScanner(mContext, order, cancel);
            final Map<Integer, TrashCategory> found = scanner.scan(order,
                    (step, steps, path) -> sendScan(c -> c.onProgressUpdate(step, steps, path)));
            if (found == null) {
                return;
            }
            SdkThreads.runOnMain(() -> {
                if (cancel.get()) {
                    return;
                }
                categories = found;
                long total = 0;
                long selected = 0;
                for (final TrashCategory category : found.values()) {
                    long size = 0;
                    long selectedSize = 0;
                    for (final TrashInfo info : category.trashInfoList) {
                        size += info.size;
                        selectedSize += TrashModel.selectedSize(info);
                        total += info.size;
                        selected += TrashModel.selectedSize(info);
                        final long s = size, ss = selectedSize, t = total, ts = selected;
                        sendScan(c -> c.onFoundJunk(category.type, s, ss, info));
                        sendScan(c -> c.onFoundJunk(t, ts, info));
                    }
                    final long s = size, ss = selectedSize;
                    sendScan(c -> c.onSingleTaskEnd(category.type, s, ss));
                }
                sendScan(c -> c.onAllTaskEnd(true));
            });
        });
    }

    public void cancelScan() {
        scanCancel.set(true);
    }

    /** Deletes the selected entries (or selected parts of entries) of all categories. */
    public void clear() {
        List<TrashInfo> all = new ArrayList<>();
        for (TrashCategory category : categories.values()) {
            all.addAll(category.trashInfoList);
        }
        clearEntries(all);
    }

    /** Deletes the selected ones (or their selected parts) among the given entries. */
    public void clear(List<TrashInfo> entries) {
        clearEntries(new ArrayList<>(entries));
    }

    public void cancelClear() {
        clearCancel.set(true);
    }

    /** Cancels the running work and drops callbacks and results; true when the helper is done with. */
    public boolean destroy(String flag) {
        cancelScan();
        cancelClear();
        registrations.clear();
        categories = new LinkedHashMap<>();
        return true;
    }

    private void clearEntries(final List<TrashInfo> entries) {
        final List<TrashInfo[]> targets = new ArrayList<>();
        for (TrashInfo entry : entries) {
            List<TrashInfo> parts = TrashModel.parts(entry);
            if (parts.isEmpty()) {
                if (entry.isSelected) {
                    targets.add(new TrashInfo[]{entry, entry});
                }
            } else {
                for (TrashInfo part : parts) {
                    if (entry.isSelected || part.isSelected) {
                        targets.add(new TrashInfo[]{entry, part});
                    }
                }
            }
        }
        final AtomicBoolean cancel = new AtomicBoolean();
        clearCancel.set(true);
        clearCancel = cancel;
        sendClear(c -> c.onStart());
        SdkThreads.execute(() -> {
            boolean ok = true;
            final List<TrashInfo[]> removed = new ArrayList<>();
            for (int i = 0; i < targets.size(); i++) {
                if (cancel.get()) {
                    ok = false;
                    break;
                }
                final TrashInfo leaf = targets.get(i)[1];
                File file = new File(leaf.path);
                boolean gone = leaf.type == TrashScanner.CACHE ? Storage.deleteContents(file) : Storage.delete(file);
                if (gone) {
                    removed.add(targets.get(i));
                }
                ok &= gone;
                final int done = i + 1;
                sendClear(c -> c.onProgressUpdate(done, targets.size(), leaf));
            }
            final boolean success = ok;
            SdkThreads.runOnMain(() -> {
                applyRemoval(removed);
                sendClear(c -> c.onFinish(success));
            });
        });
    }

    private void applyRemoval(List<TrashInfo[]> removed) {
        List<TrashInfo> goneEntries = new ArrayList<>();
        for (TrashInfo[] pair : removed) {
            TrashInfo entry = pair[0];
            TrashInfo leaf = pair[1];
            if (leaf == entry) {
                goneEntries.add(entry);
                continue;
            }
            List<TrashInfo> parts = TrashModel.parts(entry);
            if (parts.remove(leaf)) {
                entry.size -= leaf.size;
            }
            if (parts.isEmpty()) {
                goneEntries.add(entry);
            }
        }
        for (TrashCategory category : categories.values()) {
            category.trashInfoList.removeAll(goneEntries);
            TrashModel.refresh(category);
        }
    }

    private void ensureInit() {
        if (!initialized) {
            initialized = true;
            init();
        }
        if (categoryTypes == null) {
            categoryTypes = new int[0];
        }
    }

    private static boolean contains(int[] values, int value) {
        if (values != null) {
            for (int v : values) {
                if (v == value) {
                    return true;
                }
            }
        }
        return false;
    }

    private void sendScan(final ScanEvent event) {
        for (final Registration r : registrations) {
            if (r.scan != null) {
                SdkThreads.post(r.handler, () -> {
                    if (registrations.contains(r)) {
                        event.send(r.scan);
                    }
                });
            }
        }
    }

    private void sendClear(final ClearEvent event) {
        for (final Registration r : registrations) {
            if (r.clear != null) {
                SdkThreads.post(r.handler, () -> {
                    if (registrations.contains(r)) {
                        event.send(r.clear);
                    }
                });
            }
        }
    }
}
