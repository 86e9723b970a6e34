package com.zaldero.cleaner.lib.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

/**
 * Answers whether the app may read and delete the files of shared storage: from Android 11 (API 30)
 * the all-files access, before it the external-storage read and write permissions.
 */
public final class PermissionUtil {

    private static final PermissionUtil INSTANCE = new PermissionUtil();

    private PermissionUtil() {
    }

    public static PermissionUtil getInstance() {
        return INSTANCE;
    }

    public static PermissionUtil get() {
        return INSTANCE;
    }

    public static PermissionUtil instance() {
        return INSTANCE;
    }

    public boolean isGranted() {
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        Context context = AppContext.getContext();
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasPermission() {
        return isGranted();
    }

    public boolean hasAccess() {
        return isGranted();
    }
}
