/*
 * Click listener that sets a CleanTask's select-all state while PermissionUtil reports the
 * permission as granted; the index chosen at construction decides the value.
 */
package com.zaldero.cleaner.app.main.adapter;

import android.view.View;

import app.actions.CleanTask;

import com.zaldero.cleaner.lib.utils.PermissionUtil;

public final class AdapterClickListener implements View.OnClickListener {

    public final int index;
    public final CleanTask listener;

    public AdapterClickListener(CleanTask listener, int index) {
        this.index = index;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // Index 0 or 1 turns select-all on with setSelectAll(true), and any other index, such as
        // 2, turns it off; without permission nothing changes.
        switch (index) {
            case 0: {
                if (PermissionUtil.getInstance().isGranted()) {
                    listener.setSelectAll(true);
                }
                break;
            }
            case 1: {
                if (PermissionUtil.getInstance().isGranted()) {
                    listener.setSelectAll(true);
                }
                break;
            }
            default: {
                if (PermissionUtil.getInstance().isGranted()) {
                    listener.setSelectAll(false);
                }
                break;
            }
        }
    }
}
