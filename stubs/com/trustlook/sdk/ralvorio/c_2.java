/* Stand-in for the Trustlook virus-scan SDK (not served here; obfuscated names kept): a local scanner without a cloud. */
package com.trustlook.sdk.ralvorio;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.trustlook.sdk.data.b_2;
import com.trustlook.sdk.data.i_2;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Scan client (obfuscated c_2, CloudScanClient). Without a cloud it judges each installed app from what the
 * device tells about it: the risky permissions it requests and whether it came from a known app store.
 */
public class c_2 {
    /** Error code of a scan that could not list the installed apps. */
    public static final int ERROR_PACKAGE_MANAGER = 1;

    /** Permissions that let an app read or send messages, calls, contacts or audio, draw over others or install apps. */
    static final Set<String> RISKY_PERMISSIONS = new HashSet<>(Arrays.asList(
            "android.permission.SEND_SMS",
            "android.permission.RECEIVE_SMS",
            "android.permission.READ_SMS",
            "android.permission.RECEIVE_MMS",
            "android.permission.RECEIVE_WAP_PUSH",
            "android.permission.READ_CALL_LOG",
            "android.permission.WRITE_CALL_LOG",
            "android.permission.PROCESS_OUTGOING_CALLS",
            "android.permission.CALL_PHONE",
            "android.permission.READ_CONTACTS",
            "android.permission.RECORD_AUDIO",
            "android.permission.SYSTEM_ALERT_WINDOW",
            "android.permission.REQUEST_INSTALL_PACKAGES"));

    /** Installers that are app stores; any other installer, or none, is an unknown source. */
    static final Set<String> KNOWN_INSTALLERS = new HashSet<>(Arrays.asList(
            "com.android.vending",
            "com.amazon.venezia",
            "com.sec.android.app.samsungapps",
            "com.huawei.appmarket",
            "com.xiaomi.market",
            "com.heytap.market",
            "com.oppo.market",
            "com.bbk.appstore"));

    /** At most this much of the score comes from permissions (one point each). */
    static final int MAX_PERMISSION_SCORE = 5;
    /** Added when the app was not installed by a known store. */
    static final int UNKNOWN_SOURCE_SCORE = 3;

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "cloudscan");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;

    /** Region and timeouts of the builder concern the cloud, which a local scan does not reach. */
    public c_2(a_2 builder) {
        context = builder.a.getApplicationContext();
    }

    /** Scans the installed apps (not the system's) on a worker thread, reporting to the listener there. */
    public void startQuickScan(k_2 listener) {
        EXECUTOR.execute(() -> scan(listener));
    }

    private void scan(k_2 listener) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = new ArrayList<>();
        try {
            for (PackageInfo info : pm.getInstalledPackages(PackageManager.GET_PERMISSIONS | PackageManager.GET_SIGNATURES)) {
                ApplicationInfo app = info.applicationInfo;
                if (app == null || (app.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) == 0) {
                    packages.add(info);
                }
            }
        } catch (RuntimeException e) {
            listener.b(ERROR_PACKAGE_MANAGER, String.valueOf(e.getMessage()));
            return;
        }
        listener.e();
        List<b_2> results = new ArrayList<>();
        for (int i = 0; i < packages.size(); i++) {
            b_2 result = judge(pm, packages.get(i));
            results.add(result);
            listener.d(i + 1, packages.size(), result);
        }
        listener.c(results);
    }

    private static b_2 judge(PackageManager pm, PackageInfo info) {
        b_2 result = new b_2();
        ApplicationInfo app = info.applicationInfo;
        result.c = info.packageName;
        result.k = app != null ? String.valueOf(app.loadLabel(pm)) : info.packageName;
        result.h = app != null ? app.sourceDir : null;
        result.b = certificateSha1(info.signatures);
        result.f = apkDigests(result.h);

        List<String> risky = new ArrayList<>();
        if (info.requestedPermissions != null) {
            for (String permission : info.requestedPermissions) {
                if (RISKY_PERMISSIONS.contains(permission)) {
                    risky.add(permission.substring(permission.lastIndexOf('.') + 1));
                }
            }
        }
        String installer;
        try {
            installer = pm.getInstallerPackageName(info.packageName);
        } catch (IllegalArgumentException e) {
            installer = null;
        }
        boolean unknownSource = installer == null || !KNOWN_INSTALLERS.contains(installer);

        result.e = Math.min(MAX_PERMISSION_SCORE, risky.size()) + (unknownSource ? UNKNOWN_SOURCE_SCORE : 0);
        if (!risky.isEmpty() || unknownSource) {
            StringBuilder finding = new StringBuilder(unknownSource ? "UnknownSource" : "Store");
            for (String permission : risky) finding.append('.').append(permission);
            result.g = new String[]{result.e > 5 ? "threat" : "risk", finding.toString()};
        }
        return result;
    }

    private static String certificateSha1(Signature[] signatures) {
        if (signatures == null || signatures.length == 0) return null;
        try {
            return hex(MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray()));
        } catch (Exception e) {
            return null;
        }
    }

    private static String[] apkDigests(String path) {
        if (path == null) return null;
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                sha1.update(buffer, 0, n);
                md5.update(buffer, 0, n);
            }
            return new String[]{hex(sha1.digest()), hex(md5.digest())};
        } catch (Exception e) {
            return null;
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) text.append(String.format("%02x", value & 0xff));
        return text.toString();
    }

    /** Client settings (obfuscated a_2, Builder). */
    public static class a_2 {
        public Context a;
        /** Region of the cloud. */
        public i_2 b;
        /** Connection timeout, ms. */
        public int c;
        /** Socket timeout, ms. */
        public int d;

        public a_2(Context context) {
            a = context;
        }
    }
}
