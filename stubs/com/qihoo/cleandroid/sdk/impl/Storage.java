// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.impl;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/** File-system helpers shared by the scanners. */
public final class Storage {
    /** Folders deeper than this under the storage root are not walked. */
    public static final int MAX_DEPTH = 12;

    private Storage() {
    }

    public static File root() {
        return Environment.getExternalStorageDirectory();
    }

    /** The shared-storage folder apps keep their private data in (Android/data, obb, media). */
    public static File androidDir() {
        return new File(root(), "Android");
    }

    public static boolean isHidden(File f) {
        return f.getName().startsWith(".");
    }

    /** A symbolic link (its canonical path is not under its parent's). */
    public static boolean isLink(File f) {
        try {
            File parent = f.getParentFile();
            if (parent == null) {
                return false;
            }
            File inParent = new File(parent.getCanonicalFile(), f.getName());
            return !inParent.getCanonicalPath().equals(inParent.getAbsolutePath());
        } catch (IOException e) {
            return true;
        }
    }

    public static String extension(File f) {
        String name = f.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
    }

    public static long sizeOf(File f) {
        if (f.isFile()) {
            return f.length();
        }
        long size = 0;
        File[] children = f.isDirectory() && !isLink(f) ? f.listFiles() : null;
        if (children != null) {
            for (File c : children) {
                size += sizeOf(c);
            }
        }
        return size;
    }

    /** Deletes a file or a whole folder; true when nothing of it is left. */
    public static boolean delete(File f) {
        if (f.isDirectory() && !isLink(f)) {
            deleteContents(f);
        }
        return f.delete() || !f.exists();
    }

    /** Deletes what a folder holds and keeps the folder; true when it is empty afterwards. */
    public static boolean deleteContents(File dir) {
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File c : children) {
                ok &= delete(c);
            }
        }
        return ok;
    }

    public static boolean isInstalled(Context context, String packageName) {
        if (packageName.equals(context.getPackageName())) {
            return true;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The app package whose shared-storage folder (Android/data|obb|media/&lt;package&gt;) holds the file, or null. */
    public static String owningPackage(File f) {
        String android = androidDir().getAbsolutePath() + File.separator;
        String path = f.getAbsolutePath();
        if (!path.startsWith(android)) {
            return null;
        }
        String[] parts = path.substring(android.length()).split("/");
        return parts.length >= 2 ? parts[1] : null;
    }

    /**
     * Files with one of the extensions on the storage, not in hidden folders and, under Android/, only in
     * Android/media (apps' shared media); sorted by path.
     */
    public static List<File> collectMedia(Set<String> extensions, AtomicBoolean cancelled) {
        List<File> out = new ArrayList<>();
        collectMedia(root(), 0, extensions, cancelled, out);
        return out;
    }

    private static void collectMedia(File dir, int depth, Set<String> extensions, AtomicBoolean cancelled, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null || depth > MAX_DEPTH || cancelled.get()) {
            return;
        }
        Arrays.sort(children);
        for (File c : children) {
            if (isHidden(c) || isLink(c)) {
                continue;
            }
            if (c.isDirectory()) {
                boolean privateArea = androidDir().equals(c.getParentFile()) && !c.getName().equals("media");
                if (!privateArea) {
                    collectMedia(c, depth + 1, extensions, cancelled, out);
                }
            } else if (extensions.contains(extension(c))) {
                out.add(c);
            }
        }
    }
}
