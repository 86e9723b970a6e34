// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.impl;

import com.qihoo.cleandroid.sdk.i.videoclear.ICallbackVideoClear;
import com.qihoo.cleandroid.sdk.i.videoclear.ICallbackVideoScan;
import com.qihoo.cleandroid.sdk.i.videoclear.IVideoClear;
import com.qihoo.cleandroid.sdk.i.videoclear.VideoCategory;
import com.qihoo.cleandroid.sdk.i.videoclear.VideoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Walks the storage (not hidden folders, not Android/data|obb) for video files by extension; a video under
 * Android/media/&lt;package&gt; belongs to that app's group, any other to its folder's group. Nothing starts selected.
 */
final class VideoClearImpl implements IVideoClear {
    private static final Set<String> EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp4", "m4v", "3gp", "3g2", "mkv", "webm", "avi", "mov", "flv", "wmv", "ts"));

    private volatile List<VideoCategory> categories = new ArrayList<>();

    @Override
    public void scan(final ICallbackVideoScan callback) {
        SdkThreads.runOnMain(callback::onStart);
        SdkThreads.execute(() -> {
            final Map<String, List<VideoInfo>> byGroup = new TreeMap<>();
            final int[] counts = new int[2];
            walk(Storage.root(), 0, byGroup, counts, callback);
            final List<VideoCategory> found = new ArrayList<>();
            for (Map.Entry<String, List<VideoInfo>> e : byGroup.entrySet()) {
                VideoCategory category = new VideoCategory();
                category.id = found.size();
                category.name = e.getKey();
                category.videoList = e.getValue();
                Collections.sort(category.videoList, (a, b) -> Long.compare(b.size, a.size));
                for (VideoInfo v : category.videoList) {
                    category.totalSize += v.size;
                }
                found.add(category);
            }
            SdkThreads.runOnMain(() -> {
                categories = found;
                callback.onFinished(1);
            });
        });
    }

    private void walk(File dir, int depth, Map<String, List<VideoInfo>> byGroup, int[] counts,
                      final ICallbackVideoScan callback) {
        File[] children = dir.listFiles();
        if (children == null || depth > Storage.MAX_DEPTH) {
            return;
        }
        Arrays.sort(children);
        for (File c : children) {
            if (Storage.isHidden(c) || Storage.isLink(c)) {
                continue;
            }
            if (c.isDirectory()) {
                boolean privateArea = c.getParentFile().equals(Storage.androidDir())
                        && !c.getName().equals("media");
                if (!privateArea) {
                    walk(c, depth + 1, byGroup, counts, callback);
                }
                continue;
            }
            counts[0]++;
            if (!EXTENSIONS.contains(Storage.extension(c))) {
                continue;
            }
            VideoInfo info = new VideoInfo();
            info.path = c.getAbsolutePath();
            info.playPath = info.path;
            info.iconPath = info.path;
            info.title = c.getName();
            info.size = c.length();
            String pkg = Storage.owningPackage(c);
            String group = pkg != null ? pkg : dir.getName();
            List<VideoInfo> list = byGroup.get(group);
            if (list == null) {
                list = new ArrayList<>();
                byGroup.put(group, list);
            }
            list.add(info);
            counts[1]++;
            final int scanned = counts[0], found = counts[1];
            final String path = info.path;
            SdkThreads.runOnMain(() -> callback.onProgress(scanned, found, path));
        }
    }

    @Override
    public List<VideoCategory> getAppVideoList() {
        return categories;
    }

    @Override
    public void clear(final List<VideoInfo> videos, final ICallbackVideoClear callback) {
        final List<VideoInfo> todo = new ArrayList<>(videos);
        SdkThreads.runOnMain(callback::onStart);
        SdkThreads.execute(() -> {
            final Set<VideoInfo> deleted = new HashSet<>();
            for (int i = 0; i < todo.size(); i++) {
                final VideoInfo v = todo.get(i);
                File f = new File(v.path);
                if (f.delete() || !f.exists()) {
                    deleted.add(v);
                }
                final int done = i + 1;
                SdkThreads.runOnMain(() -> callback.onProgress(done, todo.size(), v));
            }
            SdkThreads.runOnMain(() -> {
                for (VideoCategory category : categories) {
                    category.videoList.removeAll(deleted);
                    category.totalSize = 0;
                    category.selectedCount = 0;
                    for (VideoInfo v : category.videoList) {
                        category.totalSize += v.size;
                        category.selectedCount += v.isSelected ? 1 : 0;
                    }
                    category.isAllSelected = !category.videoList.isEmpty()
                            && category.selectedCount == category.videoList.size();
                }
                callback.onFinished(deleted.size() == todo.size() ? 1 : 0);
            });
        });
    }
}
