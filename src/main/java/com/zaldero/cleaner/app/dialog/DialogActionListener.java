/*
 * Click handler for a ConfirmDialog2; the kind passed at construction chooses what a click does.
 * Kind 0 logs a tracking event and marks a BaseActivity host as state-restored. It then opens the
 * market page for the package in the dialog's options when the store package is installed, and
 * dismisses the dialog unless the options ask to keep it showing. Any other kind logs one event
 * and always dismisses the dialog.
 */
package com.zaldero.cleaner.app.dialog;

import android.content.Context;
import android.view.View;

import androidx.media3.common.util.EventLogHelpers;

import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.lib.log.Logger;
import com.zaldero.cleaner.lib.utils.MarketLauncher;
import com.zaldero.cleaner.lib.utils.PackageChecker;

import base.BaseActivity;
import model.DialogOptions;
import analytics.AnalyticsTracker;

/**
 * 对话框操作监听器
 *
 */
public final class DialogActionListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 runs the market action, and any other value runs the plain
     * dismissal.
     */
    public final int kind;
    public final ConfirmDialog2 dialog;

    public DialogActionListener(ConfirmDialog2 dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String TAG;
        switch (this.kind) {
            case 0:
                DialogOptions options = this.dialog.options;
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                String eventName = StringDecoder.decodeXor("", "");
                String firstLabel;
                String secondLabel;
                if (options.keepShowing) {
                    firstLabel = "";
                    secondLabel = "";
                } else {
                    firstLabel = "";
                    secondLabel = "";
                }
                EventLogHelpers.trackHiddenEvent(firstLabel, secondLabel, tracker, eventName);

                Context context = this.dialog.getContext();
                // Only a BaseActivity host carries the stateRestored flag; other contexts skip
                // this step and continue to the launch.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).stateRestored = true;
                }

                // When the store package is missing, or the options hold no package name, the
                // handler only logs and launches nothing. In both cases it still reaches the
                // keepShowing check below.
                boolean storeInstalled = PackageChecker.isInstalled("com.android.vending");
                TAG = ConfirmDialog2.TAG;
                if (storeInstalled) {
                    String pkg = options.packageName;
                    if (pkg == null){
                        Logger.debug(TAG, StringDecoder.decodeXor("", ""));
                    }else {
                        MarketLauncher.launch(context, pkg, "");
                    }
                } else {
                    Logger.debug(TAG, StringDecoder.decodeXor("", ""));
                }
                // When keepShowing is true the dialog stays open after the market launch, so the
                // user can press the button again.
                if (!this.dialog.options.keepShowing) {
                    this.dialog.dismiss();
                }

                return;
            default:
                TAG = ConfirmDialog2.TAG;
                AnalyticsTracker tracker1 = AnalyticsTracker.getInstance();
                tracker1.logEvent(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""));
                this.dialog.dismiss();
        }
    }
}
