/*
 * Tests rules of the shared base classes: the storage gate of BasePermissionActivity, the click
 * dispatcher for an entry card, and CommonDialog's buttons. GateActivity is a minimal subclass
 * whose onAccessReady only sets a flag, so a test can see whether the gate let the job start;
 * PermissionFileTest reuses it. All-files access is faked through the AppOpsManager shadow before
 * an activity is built. In CommonDialog's binding, q is the positive button, r the negative one
 * and y the title, as the last test shows.
 */
package com.zaldero.cleaner.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.nativeAds.MergedClickListeners;
import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.dialog.CommonDialog;
import com.zaldero.cleaner.app.fc.permission.PermissionRequestActivity;
import com.zaldero.cleaner.app.fc.ui.VirusScanActivity;
import com.zaldero.cleaner.app.filecleaner.ui.BasePermissionActivity;
import com.zaldero.cleaner.app.tool.BindingViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import app.databinding.CommonDialogBinding;
import app.databinding.TitleBinding2;

/** Rules of the base classes that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BaseRulesTest {

    /** A feature screen whose job needs storage access. */
    public static class GateActivity extends BasePermissionActivity<TitleBinding2> {
        /**
         * Set only by onAccessReady, so it stays false while the gate holds the job back.
         */
        public boolean ready;

        @Override
        public String getFeatureName() {
            return "junk_clean";
        }

        @Override
        public void onAccessReady() {
            ready = true;
        }

        @Override
        public int getLayoutId() {
            // The same layout ao that the dispatcher test inflates as an entry card.
            return R.layout.ao;
        }

        @Override
        public int getTitleResId() {
            return 0;
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Gives Environment an external storage directory for the gate's storage checks.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app-op for this app's uid and package. MODE_ALLOWED counts
     * as all-files access, and MODE_IGNORED as none.
     */
    private void setAllFilesAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    // Permission gate: without access the explaining dialog leads to the all-files guide; with access the job starts.

    @Test
    public void permissionGate_withoutAccessAsksThenOpensTheGuide() {
        setAllFilesAccess(AppOpsManager.MODE_IGNORED);
        GateActivity activity = Robolectric.buildActivity(GateActivity.class).setup().get();
        // Runs the posted work, so the explaining dialog is shown and its binding exists.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.ready);
        CommonDialogBinding dialog = (CommonDialogBinding) activity.dialog.getBinding();
        // q is the positive button, so this click accepts the explanation.
        dialog.q.performClick();
        // The guide is started for a result, so the gate can go on with the job when it comes
        // back.
        Intent guide = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PermissionRequestActivity.class.getName(), guide.getComponent().getClassName());
        // Mode 1 is the storage case that this gate asks for; the notification guide in
        // PermissionFileTest uses mode 2.
        assertEquals(1, guide.getIntExtra(PermissionRequestActivity.EXTRA_MODE, 0));
    }

    @Test
    public void permissionGate_withAccessTheJobGoesOn() {
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        GateActivity activity = Robolectric.buildActivity(GateActivity.class).setup().get();
        // With access granted, setup alone runs the job, and no dialog is ever created.
        assertTrue(activity.ready);
        assertEquals(null, activity.dialog);
    }

    // Dispatchers: a home entry card's click starts the virus scan screen.

    @Test
    public void dispatcher_entryCardStartsTheVirusScan() {
        // Inflated with no parent; its root is the view passed to the click dispatcher.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.ao, null, false);
        View view = binding.getRoot();
        // With 12 as the second argument, the click starts VirusScanActivity, as the assert
        // checks.
        new MergedClickListeners(new BindingViewHolder<>(binding), 12).onClick(view);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(VirusScanActivity.class.getName(), started.getComponent().getClassName());
    }

    // CommonDialog: each button calls its own listener.

    @Test
    public void commonDialog_buttonsCallTheirListeners() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // An array lets the lambdas count clicks, because a Java lambda can only capture
        // effectively final locals.
        final int[] clicks = new int[2];
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setTitle("title").setMessage("message").setPositiveButton("ok", v -> clicks[0]++);
        builder.setNegativeButton("cancel", v -> clicks[1]++);
        CommonDialog dialog = builder.build();
        // show only commits a fragment transaction; idling runs it, so the dialog's view and
        // binding exist.
        dialog.show(host.getSupportFragmentManager(), "dialog");
        shadowOf(Looper.getMainLooper()).idle();
        CommonDialogBinding binding = dialog.getBinding();
        assertNotNull(binding);
        assertEquals("title", binding.y.getText().toString());
        // The positive click sets clicks[0] to 1 and leaves the negative count at 0, so each
        // button reaches only its own listener.
        binding.q.performClick();
        assertEquals(1, clicks[0]);
        assertEquals(0, clicks[1]);
        // r calls the negative listener.
        binding.r.performClick();
        assertEquals(1, clicks[1]);
    }
}
