/*
 * Forwards a click to a CardAction only while PermissionUtil reports the permission as granted,
 * passing the root view of the bound layout.
 */
package com.zaldero.cleaner.app.fc.ui.result;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.action.CardAction;

import com.zaldero.cleaner.lib.utils.PermissionUtil;

public final class ResultClickListener implements View.OnClickListener {

    public final int index;
    public final CardAction presenter;
    public final ViewDataBinding binding;

    public ResultClickListener(CardAction presenter, ViewDataBinding binding, int index) {
        this.index = index;
        this.presenter = presenter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // Every index takes the same path. When permission is granted, the presenter gets the
        // binding's root view rather than the clicked view v; otherwise the click is dropped.
        switch (index) {
            case 0: {
                if (PermissionUtil.getInstance().isGranted()) {
                    presenter.onClick(binding.getRoot());
                }
                break;
            }
            default: {
                if (PermissionUtil.getInstance().isGranted()) {
                    presenter.onClick(binding.getRoot());
                }
                break;
            }
        }
    }
}
