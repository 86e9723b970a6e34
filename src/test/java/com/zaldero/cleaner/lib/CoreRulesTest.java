/*
 * Robolectric tests for the shared utilities: the storage-permission check, recursive file
 * deletion, per-key daily caps, log-level filtering, and the package-removed broadcast that
 * reaches the scan-result holder. Before each test, setUp points the static AppContext at the test
 * application, so utilities that read it see a live context. Some tests touch process-wide state
 * such as Logger.printers and the singletons of PermissionUtil and ScanResultHolder.
 */
package com.zaldero.cleaner.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;

import com.zaldero.cleaner.lib.log.LogPrinter;
import com.zaldero.cleaner.lib.log.Logger;
import com.zaldero.cleaner.lib.utils.AppContext;
import com.zaldero.cleaner.lib.utils.ConfigUtils;
import com.zaldero.cleaner.lib.utils.FileUtils;
import com.zaldero.cleaner.lib.utils.PackageRemovedListener;
import com.zaldero.cleaner.lib.utils.PermissionUtil;
import com.zaldero.cleaner.lib.utils.ScanResultHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Rules of the shared utilities that the cleaning jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CoreRulesTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Set on every run because Robolectric builds a new Application for each test. A stale
        // context would belong to an application that is gone.
        AppContext.context = app;
        // as on a device, shared storage is there (Environment.isExternalStorageManager asks about it)
        ShadowEnvironment.addExternalDir("sdcard");
    }

    // Storage permission: from API 30 only the all-files access (an app op the user toggles) counts.

    private void setAllFilesAccess(int mode) {
        // Sets the MANAGE_EXTERNAL_STORAGE app op for this app's uid and package. That op is the
        // switch behind the all-files access setting.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    @Test
    public void storagePermission_readWriteWithoutAllFilesAccessIsNotGranted() {
        // Both runtime storage permissions are granted, yet isGranted is false. On SDK 35 the
        // check follows the app op, not these grants.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        setAllFilesAccess(AppOpsManager.MODE_IGNORED);
        assertFalse(PermissionUtil.getInstance().isGranted());
    }

    @Test
    public void storagePermission_allFilesAccessGrants() {
        // No runtime permission is granted here; MODE_ALLOWED on the app op is enough.
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        assertTrue(PermissionUtil.getInstance().isGranted());
    }

    // File deletion.

    @Test
    public void deleteFile_removesAFolderWithEverythingInIt() throws Exception {
        // Files sit at two depths, so the test only passes if deleteFile clears nested contents
        // before it removes each folder.
        File dir = Files.createTempDirectory("junk").toFile();
        File sub = new File(dir, "cache");
        assertTrue(sub.mkdirs());
        assertTrue(new File(sub, "a.tmp").createNewFile());
        assertTrue(new File(dir, "b.log").createNewFile());

        assertTrue(FileUtils.deleteFile(dir.getPath()));
        assertFalse(dir.exists());
    }

    @Test
    public void deleteFile_missingFileCountsAsDeleted_emptyPathDoesNot() {
        // A path that does not exist counts as deleted, because the aim is that nothing is left.
        // An empty path is refused.
        assertTrue(FileUtils.deleteFile(new File(app.getCacheDir(), "gone.tmp").getPath()));
        assertFalse(FileUtils.deleteFile(""));
    }

    // Daily caps.

    @Test
    public void dailyCap_allowsLimitUsesPerKey() {
        // A limit of 2 per key: the first two calls for exit_ad pass and the third fails. The key
        // push keeps its own count, and a limit of 0 refuses even the first call.
        assertTrue(ConfigUtils.isEnabled(2, "exit_ad"));
        assertTrue(ConfigUtils.isEnabled(2, "exit_ad"));
        assertFalse(ConfigUtils.isEnabled(2, "exit_ad"));
        assertTrue(ConfigUtils.isEnabled(2, "push"));
        assertFalse(ConfigUtils.isEnabled(0, "never"));
    }

    // Log levels.

    @Test
    public void defaultPrinter_writesOnlyItsLevelAndAbove() {
        // Clearing the printers leaves only the ERROR printer, so nothing else writes. Logger.log
        // is below ERROR and is dropped.
        Logger.printers.clear();
        Logger.printers.add(new LogPrinter.DefaultPrinter(Logger.LogLevel.ERROR));
        Logger.log("CoreRules", "dropped");
        Logger.error("CoreRules", "kept");

        List<String> lines = new ArrayList<>();
        // ShadowLog stores the priority as item.type, so the single line expected is Log.ERROR
        // followed by "kept".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CoreRules")) {
            lines.add(item.type + " " + item.msg);
        }
        assertEquals(List.of(Log.ERROR + " kept"), lines);
    }

    // Uninstalled apps.

    @Test
    public void packageRemoved_marksTheAppAndTellsListeners() {
        ScanResultHolder holder = ScanResultHolder.getInstance();
        // load runs before the broadcast, and the test then expects an entry for its own package
        // marked removed.
        holder.load();
        List<String> removed = new ArrayList<>();
        holder.listeners.add(new PackageRemovedListener() {
            @Override
            public void onPackageRemoved(String packageName) {
                removed.add(packageName);
            }
        });

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + app.getPackageName())));
        // Idling the main looper delivers the broadcast to the receivers before the assertions
        // run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(app.getPackageName()), removed);
        assertTrue(holder.get(app.getPackageName()).removed);
    }
}
