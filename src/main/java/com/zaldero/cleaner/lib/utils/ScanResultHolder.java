/*
 * getItems loads on first use, and every lookup scans that cached list. The list is not refreshed
 * on install, and a removal only sets the item's removed flag, so the app stays listed until load
 * runs again.
 */
package com.zaldero.cleaner.lib.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The installed apps, read once by {@link #load()}; an uninstalled app is marked {@code removed} and
 * the {@link #listeners} are told on the main thread.
 */
public final class ScanResultHolder {

    public static final ScanResultHolder instance = new ScanResultHolder();

    /** Null until {@link #load()} has run. */
    public volatile List<ScanItem> items;

    /**
     * The list is copy-on-write, so a listener may register or unregister while a removal is being
     * dispatched.
     */
    public final List<PackageRemovedListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * load compares this with the Application context it uses, so repeated loads register one
     * receiver, not one per call.
     */
    private Context registeredWith;

    public static ScanResultHolder getInstance() {
        return instance;
    }

    public synchronized void load() {
        Context context = AppContext.getContext();
        PackageManager pm = context.getPackageManager();
        List<ScanItem> loaded = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            loaded.add(new ScanItem(info.packageName, String.valueOf(pm.getApplicationLabel(info)), pm.getApplicationIcon(info)));
        }
        // The list is published by one volatile write after the read finishes, so getItems sees
        // either null or the full list.
        items = new CopyOnWriteArrayList<>(loaded);
        if (registeredWith != context) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
            filter.addDataScheme("package");
            // From API 33 a runtime receiver must declare whether it is exported, and system
            // broadcasts such as package removal still reach a non-exported one.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(new RemovedReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(new RemovedReceiver(), filter);
            }
            registeredWith = context;
        }
    }

    public List<ScanItem> getItems() {
        // Two threads that both see null run load one after the other, and the second rereads and
        // replaces the list.
        if (items == null) load();
        return items;
    }

    /** The apps the user installed (no system apps, not this app). */
    public List<ScanItem> getAppList() {
        Context context = AppContext.getContext();
        PackageManager pm = context.getPackageManager();
        List<ScanItem> apps = new ArrayList<>();
        for (ScanItem item : getItems()) {
            if (item.packageName.equals(context.getPackageName())) continue;
            try {
                // The flags are read again for each app, and updated system apps keep FLAG_SYSTEM,
                // so they are left out as well.
                if ((pm.getApplicationInfo(item.packageName, 0).flags & ApplicationInfo.FLAG_SYSTEM) == 0) apps.add(item);
            } catch (PackageManager.NameNotFoundException e) {
                // uninstalled since the list was read
            }
        }
        return apps;
    }

    public ScanItem get(String packageName) {
        for (ScanItem item : getItems()) {
            if (TextUtils.equals(item.packageName, packageName)) return item;
        }
        return null;
    }

    /**
     * getPath returns the package name, so this finds the same item as get.
     */
    public ScanItem findItem(String path) {
        for (ScanItem item : getItems()) {
            if (TextUtils.equals(item.getPath(), path)) return item;
        }
        return null;
    }

    private final class RemovedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Uri data = intent.getData();
            // EXTRA_REPLACING is set when the removal is part of an update, which must not mark
            // the app removed.
            if (data == null || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) return;
            // The data is a package: URI, so package:com.example.app yields com.example.app.
            String packageName = data.getSchemeSpecificPart();
            ScanItem item = get(packageName);
            if (item != null) item.removed = true;
            // Listeners hear of every removal, even of a package that is not in the list.
            for (PackageRemovedListener listener : listeners) {
                listener.onPackageRemoved(packageName);
            }
        }
    }
}
