/*
 * Posted by PermissionRequestActivity 600 ms after the notification listener settings screen
 * opens. It starts PermissionHintActivity with string R.string.jt, resolved through the
 * application context, as the EXTRA_MESSAGE title.
 */
package com.zaldero.cleaner.app.fc.permission;

import android.content.Context;
import android.content.Intent;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.lib.utils.AppContext;

class ShowFirstHintRunnable implements Runnable {
    public final PermissionRequestActivity activity;

    @Override
    public final void run() {
        String message = AppContext.getContext().getString(R.string.jt);
        String extraKey = PermissionHintActivity.EXTRA_MESSAGE;
        Intent intent = new Intent((Context) this.activity, PermissionHintActivity.class);
        intent.putExtra(PermissionHintActivity.EXTRA_MESSAGE, message);
        ((Context) this.activity).startActivity(intent);
    }

    public ShowFirstHintRunnable(PermissionRequestActivity activity) {
        this.activity = activity;
    }
}
