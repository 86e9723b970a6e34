// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.impl;

import com.qihoo.cleandroid.sdk.i.repeatfileclear.ICallbackRepeatFileClear;
import com.qihoo.cleandroid.sdk.i.repeatfileclear.ICallbackRepeatFileScan;
import com.qihoo.cleandroid.sdk.i.repeatfileclear.IRepeatFileClear;
import com.qihoo.cleandroid.sdk.i.repeatfileclear.RepeatFileGroup;
import com.qihoo.cleandroid.sdk.i.repeatfileclear.RepeatFileInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** Walks the storage (not hidden files or folders, not Android/) and groups the non-empty files by content. */
final class RepeatFileClearImpl implements IRepeatFileClear {
    private volatile List<RepeatFileGroup> groups = new ArrayList<>();
    private volatile AtomicBoolean cancel = new AtomicBoolean();

    @Override
    public void scan(final ICallbackRepeatFileScan callback) {
        final AtomicBoolean cancelled = new AtomicBoolean();
        cancel.set(true);
        cancel = cancelled;
        SdkThreads.runOnMain(callback::onStart);
        SdkThreads.execute(() -> {
            Map<Long, List<File>> bySize = new TreeMap<>();
            walk(Storage.root(), 0, bySize, cancelled);
            List<List<File>> candidates = new ArrayList<>();
            for (List<File> same : bySize.values()) {
                if (same.size() > 1) {
                    candidates.add(same);
                }
            }
            final List<RepeatFileGroup> found = new ArrayList<>();
            for (int i = 0; i < candidates.size() && !cancelled.get(); i++) {
                Map<String, List<File>> byHash = new LinkedHashMap<>();
                for (File f : candidates.get(i)) {
                    String hash = hash(f);
                    if (hash == null) {
                        continue;
                    }
                    List<File> same = byHash.get(hash);
                    if (same == null) {
                        same = new ArrayList<>();
                        byHash.put(hash, same);
                    }
                    same.add(f);
                }
                for (List<File> same : byHash.values()) {
                    if (same.size() > 1) {
                        found.add(group(same));
                    }
                }
                final int done = i + 1;
                final String path = candidates.get(i).get(0).getAbsolutePath();
                SdkThreads.runOnMain(() -> callback.onProgress(done, candidates.size(), path));
            }
            SdkThreads.runOnMain(() -> {
                if (cancelled.get()) {
                    callback.onFinished(0);
                    return;
                }
                groups = found;
                callback.onFinished(1);
            });
        });
    }

    private static RepeatFileGroup group(List<File> files) {
        RepeatFileGroup group = new RepeatFileGroup();
        RepeatFileInfo newest = null;
        for (File f : files) {
            RepeatFileInfo info = new RepeatFileInfo();
            info.path = f.getParent();
            info.filename = f.getName();
            info.size = f.length();
            info.modifyTime = f.lastModified();
            info.isSelected = true;
            if (newest == null || info.modifyTime > newest.modifyTime) {
                newest = info;
            }
            group.repeatFileList.add(info);
            group.totalSize += info.size;
        }
        newest.isSelected = false;
        group.totalCount = group.repeatFileList.size();
        return group;
    }

    private static void walk(File dir, int depth, Map<Long, List<File>> bySize, AtomicBoolean cancelled) {
        File[] children = dir.listFiles();
        if (children == null || depth > Storage.MAX_DEPTH || cancelled.get()) {
            return;
        }
        Arrays.sort(children);
        for (File c : children) {
            if (Storage.isHidden(c) || Storage.isLink(c) || (depth == 0 && c.getName().equals("Android"))) {
                continue;
            }
            if (c.isDirectory()) {
                walk(c, depth + 1, bySize, cancelled);
            } else if (c.length() > 0) {
                List<File> same = bySize.get(c.length());
                if (same == null) {
                    same = new ArrayList<>();
                    bySize.put(c.length(), same);
                }
                same.add(c);
            }
        }
    }

    /** SHA-1 of the file's content, or null when it cannot be read. */
    static String hash(File f) {
        try (InputStream in = new FileInputStream(f)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    @Override
    public void cancelScan() {
        cancel.set(true);
    }

    @Override
    public List<RepeatFileGroup> getRepeatFileGroupList() {
        return groups;
    }

    @Override
    public void clear(final List<RepeatFileInfo> files, final ICallbackRepeatFileClear callback) {
        final List<RepeatFileInfo> todo = new ArrayList<>(files);
        SdkThreads.runOnMain(callback::onStart);
        SdkThreads.execute(() -> {
            final Set<RepeatFileInfo> deleted = new HashSet<>();
            for (int i = 0; i < todo.size(); i++) {
                final RepeatFileInfo info = todo.get(i);
                File f = new File(info.path, info.filename);
                if (f.delete() || !f.exists()) {
                    deleted.add(info);
                }
                final int done = i + 1;
                SdkThreads.runOnMain(() -> callback.onProgress(done, todo.size(), info));
            }
            SdkThreads.runOnMain(() -> {
                List<RepeatFileGroup> left = new ArrayList<>();
                for (RepeatFileGroup group : groups) {
                    group.repeatFileList.removeAll(deleted);
                    group.totalCount = group.repeatFileList.size();
                    group.totalSize = 0;
                    for (RepeatFileInfo info : group.repeatFileList) {
                        group.totalSize += info.size;
                    }
                    if (group.totalCount > 1) {
                        left.add(group);
                    }
                }
                groups = left;
                callback.onFinished(deleted.size() == todo.size() ? 1 : 0);
            });
        });
    }
}
