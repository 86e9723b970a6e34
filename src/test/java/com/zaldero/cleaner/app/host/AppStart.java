package com.zaldero.cleaner.app.host;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here: Robolectric creates the Application that the manifest
 * names, the launcher (or -Dstart.component, with -Dstart.extras "key=value,key:int=1,key:bool=true") is
 * resolved and started, the main looper runs on simulated time, each Activity that is started is followed,
 * the chain of Activity class names is printed and the last screen is saved as a PNG in -Dstart.out.
 */
public final class AppStart {
    private static final int MAX_SCREENS = 8;
    private static final Duration STEP = Duration.ofSeconds(1);
    private static final int STEPS = 15;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Host.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(sdk = 35)
    public static final class Host {
        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application started: " + app.getClass().getName());
            // as on a device, shared storage is mounted
            ShadowEnvironment.addExternalDir("sdcard");
            // notifications allowed already: the splash asks for them under a hidden name, which the system refuses
            shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
            Intent intent = firstIntent(app);
            if (intent == null) {
                System.out.println("No launcher activity in the manifest yet: nothing more to start.");
                return;
            }
            List<String> chain = new ArrayList<>();
            Activity last = null;
            while (intent != null && chain.size() < MAX_SCREENS) {
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
                last = controller.get();
                chain.add(cls.getName());
                System.out.println("Activity started: " + cls.getName());
                intent = null;
                for (int i = 0; i < STEPS && intent == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(STEP);
                    answerPermissionDialog(app, last);
                    intent = shadowOf(app).getNextStartedActivity();
                }
                while (intent != null && intent.getComponent() == null) {
                    intent = shadowOf(app).getNextStartedActivity();
                }
            }
            System.out.println("Chain: " + String.join(" -> ", chain));
            if (last != null) {
                saveScreen(last);
            }
        }

        private static Object answered;

        /** The system's permission dialog: the user allows what the screen asked for. */
        private static void answerPermissionDialog(Application app, Activity activity) {
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request == null || request == answered) return;
            answered = request;
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            System.out.println("Permissions allowed: " + String.join(", ", request.requestedPermissions));
        }

        private static Intent firstIntent(Application app) {
            String component = System.getProperty("start.component", "");
            if (component.isEmpty()) {
                return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            }
            Intent intent = new Intent().setComponent(new ComponentName(app.getPackageName(), component));
            for (String pair : System.getProperty("start.extras", "").split(",")) {
                int eq = pair.indexOf('=');
                if (eq <= 0) continue;
                String key = pair.substring(0, eq);
                String value = pair.substring(eq + 1);
                if (key.endsWith(":int")) {
                    intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
                } else if (key.endsWith(":long")) {
                    intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
                } else if (key.endsWith(":bool")) {
                    intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
            return intent;
        }

        private static void saveScreen(Activity activity) throws Exception {
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
            int width = 1080;
            int height = 2280;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File(System.getProperty("start.out", "target/start"));
            dir.mkdirs();
            File png = new File(dir, activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen saved: " + png.getAbsolutePath());
        }
    }
}
