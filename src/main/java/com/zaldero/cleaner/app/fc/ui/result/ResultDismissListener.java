/*
 * Hands each dismissal to its ResultActivity by calling finishOrShowAd on the activity passed in
 * at construction.
 */
package com.zaldero.cleaner.app.fc.ui.result;

import listener.DismissListener;

import kotlin.Metadata;

@Metadata
public final class ResultDismissListener implements DismissListener {
    public final ResultActivity activity;

    public ResultDismissListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        this.activity.finishOrShowAd();
    }
}
