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
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here: Robolectric creates the Application that the manifest
 * names, the launcher (or -Dstart.component, with -Dstart.extras "key=value,key:int=1,key:bool=true",
 * "key:cleanitem=1024" a result page's item for that many bytes freed) is
 * resolved and started, the main looper runs on simulated time, each Activity that is started is followed,
 * the chain of Activity class names is printed and the last screen (a showing dialog drawn over it, and the
 * screen alone as "-under-dialog") is saved as a PNG in -Dstart.out.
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
    @Config(sdk = 35, qualifiers = "w360dp-h760dp-xxhdpi") // a phone's screen: 1080 x 2280 pixels
    public static final class Host {
        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application started: " + app.getClass().getName());
            // as on a device, windows are shown (animations play) and frames follow the clock
            System.setProperty("robolectric.areWindowsMarkedVisible", "true");
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);
            // as on a device, shared storage is mounted
            ShadowEnvironment.addExternalDir("sdcard");
            // and its internal storage has the size and free space of this machine's disk
            File disk = new File(System.getProperty("user.dir"));
            ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), blocks(disk.getTotalSpace()),
                    blocks(disk.getFreeSpace()), blocks(disk.getUsableSpace()));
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

        private static int blocks(long bytes) {
            return (int) Math.min(Integer.MAX_VALUE, bytes / ShadowStatFs.BLOCK_SIZE);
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
                } else if (key.endsWith(":cleanitem")) { // a result page's item for a freed size in bytes
                    intent.putExtra(key.substring(0, key.length() - 10), cleaner.model.CleanItem.FACTORY.create(Long.parseLong(value), ""));
                } else if (key.endsWith(":bool")) {
                    intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
            return intent;
        }

        private static void saveScreen(Activity activity) throws Exception {
            // the screen as a device shows it: the Activity, and a showing dialog above it (dimmed behind)
            android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawWindow(activity.getWindow(), canvas, width, height);
            File dir = new File(System.getProperty("start.out", "target/start"));
            dir.mkdirs();
            String name = activity.getClass().getSimpleName();
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                // the Activity alone too, as the dimming hides much of it
                save(bitmap, new File(dir, name + "-under-dialog.png"));
                drawWindow(dialog.getWindow(), canvas, width, height);
            }
            save(bitmap, new File(dir, name + ".png"));
        }

        private static void save(Bitmap bitmap, File png) throws Exception {
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen saved: " + png.getAbsolutePath());
        }

        private static void drawWindow(android.view.Window window, Canvas canvas, int width, int height) {
            android.view.WindowManager.LayoutParams lp = window.getAttributes();
            if ((lp.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(android.graphics.Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
            }
            View root = window.getDecorView();
            root.measure(spec(lp.width, width), spec(lp.height, height));
            int w = root.getMeasuredWidth();
            int h = root.getMeasuredHeight();
            android.graphics.Rect frame = new android.graphics.Rect();
            android.view.Gravity.apply(lp.gravity == 0 ? android.view.Gravity.CENTER : lp.gravity, w, h,
                    new android.graphics.Rect(0, 0, width, height), frame);
            root.layout(0, 0, w, h);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            root.draw(canvas);
            canvas.restore();
        }

        private static int spec(int size, int available) {
            if (size == android.view.ViewGroup.LayoutParams.MATCH_PARENT) {
                return View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.EXACTLY);
            }
            if (size == android.view.ViewGroup.LayoutParams.WRAP_CONTENT) {
                return View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.AT_MOST);
            }
            return View.MeasureSpec.makeMeasureSpec(Math.min(size, available), View.MeasureSpec.EXACTLY);
        }
    }
}
