// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class SystemUtils {
    private SystemUtils() {
    }

    /** The label of an installed app; the package name itself when it is not installed; "" for no package. */
    public static String getAppName(String packageName, PackageManager pm) {
        if (packageName == null || packageName.isEmpty()) {
            return "";
        }
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            CharSequence label = pm.getApplicationLabel(info);
            return label != null && label.length() > 0 ? label.toString() : packageName;
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }
}
