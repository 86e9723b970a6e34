/*
 * Listens for clicks on a PermissionPromptView and, on each click, sets stateRestored to true on
 * the ResultActivity passed in at construction; it does nothing else.
 */
package com.zaldero.cleaner.app.fc.ui.result;

import com.zaldero.cleaner.app.cusview.PermissionPromptView;

public final class ResultActivityCloser implements PermissionPromptView.OnPermClickListener {

    public final ResultActivity activity;

    public ResultActivityCloser(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermClick() {
        ResultActivity.ResultLauncher launcher = ResultActivity.LAUNCHER;
        activity.stateRestored = true;
    }
}
