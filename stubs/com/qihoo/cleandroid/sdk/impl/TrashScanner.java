// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.impl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.qihoo.cleandroid.sdk.i.trashclear.TrashCategory;
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo;
import com.qihoo.cleandroid.sdk.utils.SystemUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Finds junk on the device's storage, by category:
 * 32 caches of installed apps (Android/data/&lt;pkg&gt;/cache, and this app's own cache folders), one entry per app;
 * 33 folders of apps that are no longer installed (Android/data|obb|media/&lt;pkg&gt;), one entry per package;
 * 34 APK files; 36 temp and log files (.tmp, .temp, .log); 323 folders holding no file at all (the topmost one);
 * 35 files of at least {@link #BIG_FILE_SIZE} bytes, one entry per owning app ("" for files outside app folders).
 * Entries of the per-app categories carry their folders/files as parts in the bundle. All but big files start selected.
 */
public final class TrashScanner {
    public static final int SCAN_TYPE_TRASH = 11;
    public static final int CACHE = 32;
    public static final int RESIDUAL = 33;
    public static final int APK = 34;
    public static final int BIG_FILE = 35;
    public static final int TEMP_LOG = 36;
    public static final int EMPTY_FOLDER = 323;
    public static final long BIG_FILE_SIZE = 10L * 1024 * 1024;

    /** Top-level folders of the storage that stay even when empty. */
    private static final Set<String> STANDARD_DIRS = new HashSet<>(Arrays.asList(
            "alarms", "android", "audiobooks", "dcim", "documents", "download", "movies", "music",
            "notifications", "pictures", "podcasts", "recordings", "ringtones"));

    public interface Progress {
        void onProgress(int step, int steps, String path);
    }

    private final Context context;
    private final PackageManager pm;
    private final Set<Integer> wanted = new HashSet<>();
    private final AtomicBoolean cancelled;
    private final Map<Integer, Map<String, TrashInfo>> groups = new LinkedHashMap<>();
    private final Map<Integer, List<TrashInfo>> singles = new LinkedHashMap<>();
    private final Set<String> seenCacheDirs = new HashSet<>();
    /** This app's cache on the shared storage: looked at as a cache, not walked. */
    private final File ownExternalCache;

    public TrashScanner(Context context, int[] types, AtomicBoolean cancelled) {
        this.context = context;
        this.pm = context.getPackageManager();
        this.cancelled = cancelled;
        this.ownExternalCache = context.getExternalCacheDir();
        for (int t : types) {
            wanted.add(t);
        }
    }

    public static String defaultDesc(int type) {
        switch (type) {
            case CACHE: return "Cache files";
            case RESIDUAL: return "Residual files";
            case APK: return "APK files";
            case BIG_FILE: return "Big files";
            case TEMP_LOG: return "Temp and log files";
            case EMPTY_FOLDER: return "Empty folders";
            default: return "";
        }
    }

    /** Walks the storage; returns one category per wanted type in the order asked, or null when cancelled. */
    public Map<Integer, TrashCategory> scan(int[] order, Progress progress) {
        int steps = 3;
        progress.onProgress(0, steps, Storage.androidDir().getAbsolutePath());
        scanAppFolders();
        progress.onProgress(1, steps, context.getCacheDir().getAbsolutePath());
        addOwnCaches();
        progress.onProgress(2, steps, Storage.root().getAbsolutePath());
        List<File> empty = new ArrayList<>();
        visit(Storage.root(), 0, empty);
        for (File dir : empty) {
            addSingle(EMPTY_FOLDER, dir, dir.getName(), 0);
        }
        if (cancelled.get()) {
            return null;
        }
        progress.onProgress(3, steps, Storage.root().getAbsolutePath());
        Map<Integer, TrashCategory> result = new LinkedHashMap<>();
        for (int type : order) {
            TrashCategory category = new TrashCategory(type, defaultDesc(type));
            Map<String, TrashInfo> byApp = groups.get(type);
            if (byApp != null) {
                category.trashInfoList.addAll(byApp.values());
            }
            List<TrashInfo> list = singles.get(type);
            if (list != null) {
                category.trashInfoList.addAll(list);
            }
            TrashModel.refresh(category);
            result.put(type, category);
        }
        return result;
    }

    private void scanAppFolders() {
        for (String area : new String[]{"data", "obb", "media"}) {
            File[] packages = new File(Storage.androidDir(), area).listFiles();
            if (packages == null) {
                continue;
            }
            Arrays.sort(packages);
            for (File pkgDir : packages) {
                if (cancelled.get() || !pkgDir.isDirectory() || Storage.isLink(pkgDir)) {
                    continue;
                }
                String pkg = pkgDir.getName();
                if (!Storage.isInstalled(context, pkg)) {
                    addPart(RESIDUAL, pkg, pkgDir, Storage.sizeOf(pkgDir));
                    continue;
                }
                if (area.equals("data")) {
                    addCache(pkg, new File(pkgDir, "cache"));
                }
                if (wanted.contains(BIG_FILE)) {
                    collectBigFiles(pkg, pkgDir, 0);
                }
            }
        }
    }

    private void addOwnCaches() {
        addCache(context.getPackageName(), context.getCacheDir());
        addCache(context.getPackageName(), context.getExternalCacheDir());
    }

    private void addCache(String pkg, File cacheDir) {
        if (cacheDir == null || !cacheDir.isDirectory()) {
            return;
        }
        String key = cacheDir.getAbsolutePath();
        try {
            key = cacheDir.getCanonicalPath();
        } catch (java.io.IOException ignored) {
        }
        long size = Storage.sizeOf(cacheDir);
        if (size > 0 && seenCacheDirs.add(key)) {
            addPart(CACHE, pkg, cacheDir, size);
        }
    }

    private void collectBigFiles(String pkg, File dir, int depth) {
        File[] children = dir.listFiles();
        if (children == null || depth > Storage.MAX_DEPTH) {
            return;
        }
        for (File c : children) {
            if (Storage.isLink(c)) {
                continue;
            }
            if (c.isDirectory()) {
                collectBigFiles(pkg, c, depth + 1);
            } else if (c.length() >= BIG_FILE_SIZE) {
                addPart(BIG_FILE, pkg, c, c.length());
            }
        }
    }

    /** Classifies the files under dir; returns whether dir holds any file (or anything not looked into). */
    private boolean visit(File dir, int depth, List<File> empty) {
        File[] children = dir.listFiles();
        if (children == null || depth > Storage.MAX_DEPTH || cancelled.get()) {
            return true;
        }
        Arrays.sort(children);
        int start = empty.size();
        boolean hasFiles = false;
        for (File c : children) {
            if (Storage.isLink(c)) {
                hasFiles = true;
            } else if (c.isDirectory()) {
                if (Storage.isHidden(c) || (depth == 0 && c.getName().equals("Android")) || c.equals(ownExternalCache)) {
                    hasFiles = true;
                } else {
                    hasFiles |= visit(c, depth + 1, empty);
                }
            } else {
                hasFiles = true;
                classifyFile(c);
            }
        }
        if (!hasFiles && depth > 0 && wanted.contains(EMPTY_FOLDER)
                && !(depth == 1 && STANDARD_DIRS.contains(dir.getName().toLowerCase(Locale.US)))) {
            while (empty.size() > start) {
                empty.remove(empty.size() - 1);
            }
            empty.add(dir);
        }
        return hasFiles;
    }

    private void classifyFile(File f) {
        String ext = Storage.extension(f);
        if (wanted.contains(APK) && ext.equals("apk")) {
            addApk(f);
        } else if (wanted.contains(TEMP_LOG) && (ext.equals("tmp") || ext.equals("temp") || ext.equals("log"))) {
            addSingle(TEMP_LOG, f, f.getName(), f.length());
        } else if (wanted.contains(BIG_FILE) && f.length() >= BIG_FILE_SIZE) {
            addPart(BIG_FILE, "", f, f.length());
        }
    }

    private void addApk(File f) {
        TrashInfo info = addSingle(APK, f, f.getName(), f.length());
        if (info == null) {
            return;
        }
        PackageInfo archive;
        try {
            archive = pm.getPackageArchiveInfo(f.getAbsolutePath(), 0);
        } catch (RuntimeException e) {
            archive = null;
        }
        if (archive != null && archive.applicationInfo != null) {
            info.packageName = archive.packageName;
            archive.applicationInfo.sourceDir = f.getAbsolutePath();
            archive.applicationInfo.publicSourceDir = f.getAbsolutePath();
            CharSequence label = pm.getApplicationLabel(archive.applicationInfo);
            if (label != null && label.length() > 0) {
                info.desc = label.toString();
            }
        }
    }

    private TrashInfo addSingle(int type, File f, String desc, long size) {
        if (!wanted.contains(type)) {
            return null;
        }
        TrashInfo info = TrashModel.newInfo(type, f.getAbsolutePath(), desc, "", size, type != BIG_FILE);
        List<TrashInfo> list = singles.get(type);
        if (list == null) {
            list = new ArrayList<>();
            singles.put(type, list);
        }
        list.add(info);
        return info;
    }

    /** Adds a folder/file to the entry of its app in a per-app category. */
    private void addPart(int type, String pkg, File f, long size) {
        if (!wanted.contains(type)) {
            return;
        }
        Map<String, TrashInfo> byApp = groups.get(type);
        if (byApp == null) {
            byApp = new LinkedHashMap<>();
            groups.put(type, byApp);
        }
        boolean selected = type != BIG_FILE;
        TrashInfo parent = byApp.get(pkg);
        if (parent == null) {
            String desc = type == RESIDUAL ? pkg : SystemUtils.getAppName(pkg, pm);
            parent = TrashModel.newInfo(type, f.getAbsolutePath(), desc, pkg, 0, selected);
            byApp.put(pkg, parent);
        }
        TrashInfo part = TrashModel.newInfo(type, f.getAbsolutePath(), f.getName(), pkg, size, selected);
        TrashModel.parts(parent).add(part);
        parent.size += size;
    }
}
