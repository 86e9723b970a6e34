/*
 * Poller callback for the notification listener request. On success it relaunches
 * PermissionRequestActivity with CLEAR_TOP and SINGLE_TOP, so an instance already at the top
 * receives the intent instead of a new copy being created. It then finishes that activity with
 * success. A timeout does nothing, which leaves the activity to finish on its next resume.
 */
package com.zaldero.cleaner.app.fc.permission;

import android.content.Intent;

class ReturnToAppCallback implements PermissionCallback {
    public final PermissionRequestActivity activity;

    @Override
    public final void onFailure() {

    }

    @Override
    public final void success() {
        Intent intent = new Intent();
        PermissionRequestActivity cleanManagerMainActivity = activity;
        intent.setClass(cleanManagerMainActivity, PermissionRequestActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        cleanManagerMainActivity.startActivity(intent);
        String modeKey = PermissionRequestActivity.EXTRA_MODE;
        cleanManagerMainActivity.finishWithResult(true);
    }

    public ReturnToAppCallback(PermissionRequestActivity activity) {
        this.activity = activity;
    }
}
