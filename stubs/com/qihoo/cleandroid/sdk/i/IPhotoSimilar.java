// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.i;

import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory;
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/** Finds photos worth deleting on the storage; UI callbacks come on the main thread. */
public interface IPhotoSimilar {

    enum EnumPhotoSimilarType {
        /** Near-uniform, low-detail pictures. */
        SIMPLE,
        BLUR,
        DARK_BRIGHT,
        /** Screenshots. */
        SNAPSHOT,
        /** Near-identical photos taken within seconds of each other (bursts). */
        CONTINUOUS_SHOOTING,
        /** Near-identical photos of the same scene. */
        MORE_SHOOTING,
        BEAUTIFY_PHOTO,
        OTHER
    }

    /** The kinds to look for (none added: all kinds). Read when a scan starts. */
    class PhotoSimilarOption {
        private final Set<EnumPhotoSimilarType> scanTypes = EnumSet.noneOf(EnumPhotoSimilarType.class);

        public PhotoSimilarOption() {
        }

        public synchronized void addScanType(EnumPhotoSimilarType type) {
            scanTypes.add(type);
        }

        public synchronized Set<EnumPhotoSimilarType> getScanTypes() {
            return Collections.unmodifiableSet(EnumSet.copyOf(scanTypes.isEmpty()
                    ? EnumSet.allOf(EnumPhotoSimilarType.class) : scanTypes));
        }
    }

    interface UiCallback {
        void onScanStart();

        /** Photos analysed, photos in all, percent done, ms since the scan started. */
        void onScanProgress(int done, int total, int percent, long elapsedMs);

        void onScanFoundOneGroup(EnumPhotoSimilarType type);

        void onScanFinishedAll();

        void onSelectStateChanged();

        void onDeleteCompleted(boolean success);
    }

    void setOption(PhotoSimilarOption option);

    /** Reuse analyses of unchanged files from earlier scans. */
    void setUseCache(boolean useCache);

    /** Age (ms) after which a cached analysis is made again. */
    void setCacheExpireTime(long ms);

    void setCacheOccurTime(long ms);

    void registerUiCallback(UiCallback callback);

    void unregisterUiCallback(UiCallback callback);

    /** Scans the storage again, whatever an earlier scan found. */
    void startForceScan();

    boolean isScanning();

    void stop();

    /** Stops and drops the results. */
    void destroy();

    /** The category of that kind from the last scan (empty before a scan; never null). */
    PhotoSimilarCategory getCategory(EnumPhotoSimilarType type);

    void selectItem(PhotoSimilarItemInfo item, boolean selected);

    /** Selects every photo of the category (for more-shooting every one but the best), or none. */
    void selectAll(PhotoSimilarCategory category, boolean selected);

    /** Deletes the category's selected photos, then calls onDeleteCompleted. */
    void deleteItems(PhotoSimilarCategory category);
}
