// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.impl;

import android.os.SystemClock;

import com.qihoo.cleandroid.sdk.MobileSmart;
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar;
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory;
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarGroupInfo;
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Similar-photo engine. Each photo on the storage (jpg, jpeg, png, webp, bmp) is measured by {@link PhotoAnalyzer}
 * and falls in one kind, first match among the kinds asked for: screenshot (path), dark/bright (mean luminance),
 * simple (little luminance spread), blurry (low Laplacian variance); the others are grouped when their difference
 * hashes are near-identical: a group whose photos were taken at most {@link #BURST_GAP_MS} apart one after another
 * is continuous shooting, any other group more-shooting. There is no rule for beautified or "other" photos: those
 * categories stay empty. In a group the sharpest photo is the best one; in more-shooting groups every photo but the
 * best starts selected, elsewhere nothing does.
 */
public final class PhotoSimilarImpl implements IPhotoSimilar {
    static final long BURST_GAP_MS = 2000;
    private static final Set<String> EXTENSIONS = new HashSet<>(Arrays.asList("jpg", "jpeg", "png", "webp", "bmp"));

    private static final class Photo {
        File file;
        long size;
        long time;
        PhotoAnalyzer.Features features;
    }

    private static final class CacheEntry {
        long size;
        long modified;
        long madeAt;
        PhotoAnalyzer.Features features;
    }

    private volatile PhotoSimilarOption option = new PhotoSimilarOption();
    private volatile boolean useCache;
    private volatile long cacheExpireTime = 24L * 3600 * 1000;
    private volatile long cacheOccurTime;
    private final List<UiCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Map<String, CacheEntry> cache = new ConcurrentHashMap<>();
    private final Map<EnumPhotoSimilarType, PhotoSimilarCategory> categories = new EnumMap<>(EnumPhotoSimilarType.class);
    private volatile boolean scanning;
    private volatile AtomicBoolean cancel = new AtomicBoolean();

    public PhotoSimilarImpl(boolean useCache) {
        this.useCache = useCache;
    }

    @Override
    public void setOption(PhotoSimilarOption option) {
        this.option = option != null ? option : new PhotoSimilarOption();
    }

    @Override
    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    @Override
    public void setCacheExpireTime(long ms) {
        cacheExpireTime = ms;
    }

    /** Kept; this engine ages cached analyses by the expire time only. */
    @Override
    public void setCacheOccurTime(long ms) {
        cacheOccurTime = ms;
    }

    @Override
    public void registerUiCallback(UiCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void unregisterUiCallback(UiCallback callback) {
        callbacks.remove(callback);
    }

    private interface UiEvent {
        void send(UiCallback callback);
    }

    private void send(final UiEvent event) {
        SdkThreads.runOnMain(() -> {
            for (UiCallback c : callbacks) {
                event.send(c);
            }
        });
    }

    @Override
    public void startForceScan() {
        final AtomicBoolean cancelled = new AtomicBoolean();
        cancel.set(true);
        cancel = cancelled;
        scanning = true;
        final Set<EnumPhotoSimilarType> types = option.getScanTypes();
        final long start = SystemClock.elapsedRealtime();
        send(UiCallback::onScanStart);
        SdkThreads.execute(() -> {
            List<File> files = Storage.collectMedia(EXTENSIONS, cancelled);
            List<Photo> photos = new ArrayList<>();
            int lastPercent = -1;
            for (int i = 0; i < files.size() && !cancelled.get(); i++) {
                Photo p = measure(files.get(i));
                if (p != null) {
                    photos.add(p);
                }
                final int done = i + 1;
                final int percent = done * 100 / files.size();
                if (percent != lastPercent) {
                    lastPercent = percent;
                    final long elapsed = SystemClock.elapsedRealtime() - start;
                    send(c -> c.onScanProgress(done, files.size(), percent, elapsed));
                }
            }
            if (cancelled.get()) {
                return;
            }
            final Map<EnumPhotoSimilarType, PhotoSimilarCategory> found = classify(photos, types);
            SdkThreads.runOnMain(() -> {
                if (cancelled.get()) {
                    return;
                }
                categories.clear();
                categories.putAll(found);
                scanning = false;
                for (PhotoSimilarCategory category : found.values()) {
                    for (int g = 0; g < category.mGroupList.size(); g++) {
                        send(c -> c.onScanFoundOneGroup(category.similarType));
                    }
                }
                send(UiCallback::onScanFinishedAll);
            });
        });
    }

    private Photo measure(File file) {
        Photo p = new Photo();
        p.file = file;
        p.size = file.length();
        p.time = file.lastModified();
        String key = file.getAbsolutePath();
        CacheEntry entry = cache.get(key);
        long now = System.currentTimeMillis();
        if (useCache && entry != null && entry.size == p.size && entry.modified == p.time
                && now - entry.madeAt <= cacheExpireTime) {
            p.features = entry.features;
            return p;
        }
        try {
            p.features = PhotoAnalyzer.analyze(file);
        } catch (RuntimeException | OutOfMemoryError e) {
            MobileSmart.logError("cannot analyse " + key, e);
        }
        if (p.features == null) {
            return null;
        }
        entry = new CacheEntry();
        entry.size = p.size;
        entry.modified = p.time;
        entry.madeAt = now;
        entry.features = p.features;
        cache.put(key, entry);
        return p;
    }

    static Map<EnumPhotoSimilarType, PhotoSimilarCategory> classify(List<Photo> photos, Set<EnumPhotoSimilarType> types) {
        Map<EnumPhotoSimilarType, PhotoSimilarCategory> result = new EnumMap<>(EnumPhotoSimilarType.class);
        Map<EnumPhotoSimilarType, List<Photo>> singles = new EnumMap<>(EnumPhotoSimilarType.class);
        for (EnumPhotoSimilarType type : types) {
            result.put(type, new PhotoSimilarCategory(type));
        }
        List<Photo> rest = new ArrayList<>();
        for (Photo p : photos) {
            EnumPhotoSimilarType kind = PhotoAnalyzer.singleKind(p.file, p.features);
            if (kind != null && types.contains(kind)) {
                List<Photo> list = singles.get(kind);
                if (list == null) {
                    list = new ArrayList<>();
                    singles.put(kind, list);
                }
                list.add(p);
            } else {
                rest.add(p);
            }
        }
        for (Map.Entry<EnumPhotoSimilarType, List<Photo>> e : singles.entrySet()) {
            List<Photo> list = e.getValue();
            Collections.sort(list, (a, b) -> Long.compare(b.time, a.time));
            addGroup(result.get(e.getKey()), list, false);
        }
        boolean burst = types.contains(EnumPhotoSimilarType.CONTINUOUS_SHOOTING);
        boolean more = types.contains(EnumPhotoSimilarType.MORE_SHOOTING);
        if (burst || more) {
            List<List<Photo>> groups = similarGroups(rest);
            Collections.sort(groups, (a, b) -> Long.compare(b.get(0).time, a.get(0).time));
            for (List<Photo> group : groups) {
                EnumPhotoSimilarType type = burst && isBurst(group) ? EnumPhotoSimilarType.CONTINUOUS_SHOOTING
                        : more ? EnumPhotoSimilarType.MORE_SHOOTING : null;
                if (type != null) {
                    addGroup(result.get(type), group, true);
                }
            }
        }
        for (PhotoSimilarCategory category : result.values()) {
            refresh(category);
        }
        return result;
    }

    /** Near-identical photos joined transitively; groups of two or more, each sorted by time. */
    private static List<List<Photo>> similarGroups(List<Photo> photos) {
        int n = photos.size();
        int[] parent = new int[n];
        for (int i = 0; i < n; i++) {
            parent[i] = i;
        }
        for (int i = 0; i < n; i++) {
            for (int j = i + 1; j < n; j++) {
                if (PhotoAnalyzer.similar(photos.get(i).features, photos.get(j).features)) {
                    parent[find(parent, i)] = find(parent, j);
                }
            }
        }
        Map<Integer, List<Photo>> byRoot = new LinkedHashMap<>();
        for (int i = 0; i < n; i++) {
            int root = find(parent, i);
            List<Photo> list = byRoot.get(root);
            if (list == null) {
                list = new ArrayList<>();
                byRoot.put(root, list);
            }
            list.add(photos.get(i));
        }
        List<List<Photo>> groups = new ArrayList<>();
        for (List<Photo> list : byRoot.values()) {
            if (list.size() > 1) {
                Collections.sort(list, (a, b) -> a.time != b.time ? Long.compare(a.time, b.time)
                        : a.file.compareTo(b.file));
                groups.add(list);
            }
        }
        return groups;
    }

    private static int find(int[] parent, int i) {
        while (parent[i] != i) {
            parent[i] = parent[parent[i]];
            i = parent[i];
        }
        return i;
    }

    private static boolean isBurst(List<Photo> sortedByTime) {
        for (int i = 1; i < sortedByTime.size(); i++) {
            if (sortedByTime.get(i).time - sortedByTime.get(i - 1).time > BURST_GAP_MS) {
                return false;
            }
        }
        return true;
    }

    private static void addGroup(PhotoSimilarCategory category, List<Photo> photos, boolean pickBest) {
        PhotoSimilarGroupInfo group = new PhotoSimilarGroupInfo();
        Photo best = null;
        long earliest = Long.MAX_VALUE;
        for (Photo p : photos) {
            earliest = Math.min(earliest, p.time);
            if (best == null || p.features.laplacian > best.features.laplacian
                    || (p.features.laplacian == best.features.laplacian && p.size > best.size)) {
                best = p;
            }
        }
        group.time = earliest / 1000;
        for (Photo p : photos) {
            PhotoSimilarItemInfo item = new PhotoSimilarItemInfo();
            item.imagePath = p.file.getAbsolutePath();
            item.fileSize = p.size;
            item.similarType = category.similarType;
            item.isBest = pickBest && p == best;
            item.isSelected = category.similarType == EnumPhotoSimilarType.MORE_SHOOTING && !item.isBest;
            group.mItemList.add(item);
        }
        category.mGroupList.add(group);
    }

    /** Recounts a category from its groups (drops empty groups) and rebuilds its single list in place. */
    static void refresh(PhotoSimilarCategory category) {
        List<PhotoSimilarItemInfo> all = new ArrayList<>();
        for (PhotoSimilarGroupInfo group : category.mGroupList) {
            if (group.mItemList.isEmpty()) {
                category.mGroupList.remove(group);
            } else {
                all.addAll(group.mItemList);
            }
        }
        category.getSingleList().clear();
        category.getSingleList().addAll(all);
        category.count = all.size();
        category.totalSize = 0;
        category.selectedCount = 0;
        boolean othersSelected = false;
        boolean allOthers = true;
        for (PhotoSimilarItemInfo item : all) {
            category.totalSize += item.fileSize;
            if (item.isSelected) {
                category.selectedCount++;
            }
            if (!item.isBest) {
                othersSelected = true;
                allOthers &= item.isSelected;
            }
        }
        category.isSelectAll = category.count > 0 && category.selectedCount == category.count;
        category.isSelectAllDirty = category.similarType == EnumPhotoSimilarType.MORE_SHOOTING
                ? othersSelected && allOthers : category.isSelectAll;
    }

    @Override
    public boolean isScanning() {
        return scanning;
    }

    @Override
    public void stop() {
        cancel.set(true);
        scanning = false;
    }

    @Override
    public void destroy() {
        stop();
        SdkThreads.runOnMain(categories::clear);
    }

    @Override
    public PhotoSimilarCategory getCategory(EnumPhotoSimilarType type) {
        if (type == null) {
            return new PhotoSimilarCategory(null);
        }
        PhotoSimilarCategory category = categories.get(type);
        if (category == null) {
            category = new PhotoSimilarCategory(type);
            categories.put(type, category);
        }
        return category;
    }

    private PhotoSimilarCategory owner(PhotoSimilarItemInfo item) {
        PhotoSimilarCategory category = item.similarType != null ? categories.get(item.similarType) : null;
        return category != null && category.getSingleList().contains(item) ? category : null;
    }

    @Override
    public void selectItem(PhotoSimilarItemInfo item, boolean selected) {
        if (item == null) {
            return;
        }
        item.isSelected = selected;
        PhotoSimilarCategory category = owner(item);
        if (category != null) {
            refresh(category);
        }
        send(UiCallback::onSelectStateChanged);
    }

    @Override
    public void selectAll(PhotoSimilarCategory category, boolean selected) {
        if (category == null) {
            return;
        }
        boolean keepBest = category.similarType == EnumPhotoSimilarType.MORE_SHOOTING;
        for (PhotoSimilarItemInfo item : category.getSingleList()) {
            item.isSelected = selected && !(keepBest && item.isBest);
        }
        refresh(category);
        send(UiCallback::onSelectStateChanged);
    }

    @Override
    public void deleteItems(final PhotoSimilarCategory category) {
        if (category == null) {
            return;
        }
        final List<PhotoSimilarItemInfo> selected = new ArrayList<>();
        for (PhotoSimilarItemInfo item : category.getSingleList()) {
            if (item.isSelected) {
                selected.add(item);
            }
        }
        SdkThreads.execute(() -> {
            final Set<PhotoSimilarItemInfo> deleted = new HashSet<>();
            for (PhotoSimilarItemInfo item : selected) {
                if (MobileSmart.deletePhoto(item.imagePath)) {
                    deleted.add(item);
                    cache.remove(item.imagePath);
                }
            }
            SdkThreads.runOnMain(() -> {
                for (PhotoSimilarGroupInfo group : category.mGroupList) {
                    group.mItemList.removeAll(deleted);
                }
                refresh(category);
                final boolean success = deleted.size() == selected.size();
                send(c -> c.onDeleteCompleted(success));
            });
        });
    }
}
