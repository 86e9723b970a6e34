/*
 * Installs two fake packages through Robolectric's package manager, calls startQuickScan on a c_2
 * built from the configured builder, and waits on a latch for the callbacks to end. It then checks
 * the callback order recorded in events. It also compares the results for a package with SMS and
 * overlay permissions and no installer against one that asks only for INTERNET and has an
 * installer set.
 */
package com.trustlook.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.test.core.app.ApplicationProvider;

import com.trustlook.sdk.data.b_2;
import com.trustlook.sdk.data.i_2;
import com.trustlook.sdk.ralvorio.c_2;
import com.trustlook.sdk.ralvorio.k_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class VirusScanEngineTest {

    /**
     * Builds a bare PackageInfo with the package name set on both it and its ApplicationInfo, plus
     * the given requested permissions.
     */
    private static PackageInfo app(String packageName, String... permissions) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.requestedPermissions = permissions;
        return info;
    }

    @Test
    public void sideloadedAppWithRiskyPermissionsIsAThreatAndAPlainStoreAppIsNot() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        pm.installPackage(app("com.example.risky", "android.permission.SEND_SMS", "android.permission.READ_SMS",
                "android.permission.SYSTEM_ALERT_WINDOW", "android.permission.INTERNET"));
        pm.installPackage(app("com.example.plain", "android.permission.INTERNET"));
        // Only the plain package gets an installer name; the risky one keeps none.
        context.getPackageManager().setInstallerPackageName("com.example.plain", "com.android.vending");

        c_2.a_2 builder = new c_2.a_2(context);
        builder.b = i_2.INTL;
        builder.c = 30000;
        builder.d = 30000;

        List<String> events = new ArrayList<>();
        List<b_2> finished = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        // Each callback method appends a label to events; b and c also release the latch, so
        // whichever is called first ends the wait.
        new c_2(builder).startQuickScan(new k_2() {
            @Override public void e() { events.add("started"); }
            @Override public void d(int current, int total, b_2 result) { events.add("progress " + current + "/" + total); }
            @Override public void a() { events.add("canceled"); }
            @Override public void b(int code, String message) { events.add("error"); done.countDown(); }
            @Override public void c(List<b_2> results) { finished.addAll(results); events.add("finished"); done.countDown(); }
        });
        // Waits at most 10 s; since an error also releases the latch, the checks below fail rather
        // than hang.
        assertTrue(done.await(10, TimeUnit.SECONDS));

        int total = finished.size();
        assertTrue(total >= 2);
        assertEquals("started", events.get(0));
        // events must read started, then progress 1/total through total/total in order, then
        // finished; with total 3 that fills indices 0 to 4.
        for (int i = 1; i <= total; i++) assertEquals("progress " + i + "/" + total, events.get(i));
        assertEquals("finished", events.get(total + 1));

        b_2 risky = find(finished, "com.example.risky");
        b_2 plain = find(finished, "com.example.plain");
        assertTrue(risky.e > 5);
        // The expected string joins UnknownSource with the three risky permissions in request
        // order; INTERNET does not appear.
        assertEquals("UnknownSource.SEND_SMS.READ_SMS.SYSTEM_ALERT_WINDOW", risky.g[1]);
        assertFalse(plain.e > 5);
        // The plain package's e must be exactly 0, not merely 5 or below.
        assertEquals(0, plain.e);
    }

    /**
     * Returns the first result whose c equals the package name, or throws an AssertionError naming
     * it.
     */
    private static b_2 find(List<b_2> results, String packageName) {
        for (b_2 result : results) if (packageName.equals(result.c)) return result;
        throw new AssertionError("not scanned: " + packageName);
    }
}
