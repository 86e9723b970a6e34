/*
 * Forwards a button click on a ConfirmDialog to the listener the dialog holds for that button.
 * Kind 0 calls the negative listener, and kind 1 or any other value calls the positive listener.
 * If the listener is null, the click does nothing.
 */
package com.zaldero.cleaner.app.dialog;

import android.view.View;

/**
 * 对话框按钮监听器
 *
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final ConfirmDialog dialog;

    public DialogButtonListener(ConfirmDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The listeners are read from the dialog at click time, so listeners set on the dialog
        // after this object is built are still used.
        int kind = this.kind;
        ConfirmDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                View.OnClickListener listener = dialog.negativeListener;
                if (listener != null) {
                    listener.onClick(v);
                }

                return;
            case 1:
                listener = dialog.positiveListener;
                if (listener != null) {
                    listener.onClick(v);
                }

                return;
            default:
                listener = dialog.positiveListener;
                if (listener != null) {
                    listener.onClick(v);
                }

        }
    }

}
