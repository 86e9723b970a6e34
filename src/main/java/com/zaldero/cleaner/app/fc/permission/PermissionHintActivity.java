/*
 * Shows a hint screen whose title comes from the EXTRA_MESSAGE string extra, or is empty when that
 * extra is missing or empty. It colours the status bar, uses layout R.layout.ao, and closes as if
 * Back was pressed when any view it listens to is clicked.
 */
package com.zaldero.cleaner.app.fc.permission;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.lib.utils.AppContext;

import base.BaseActivity;
import app.databinding.TitleBinding2;

public class PermissionHintActivity extends BaseActivity<TitleBinding2> implements View.OnClickListener {
    public static final String EXTRA_MESSAGE;

    @Override
    public final void onViewReady(Bundle bundle) {
        Intent intent = new Intent("com.zaldero.cleaner.app.intent");
        intent.putExtra("context", "com.zaldero.cleaner.app");
        intent.putExtra("index", 72000);
        this.applyStatusBar(androidx.core.content.ContextCompat.getColor(AppContext.context, R.color.d2), false);
        String stringExtra = this.getIntent().getStringExtra(EXTRA_MESSAGE);
        String text = stringExtra;
        // getStringExtra returns null when the extra is absent, so null and empty values both
        // become an empty string before setText.
        if (TextUtils.isEmpty(stringExtra)) {
            text = "";
        }

        this.binding.titleText.setText(text);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final int getTitleResId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ao;
    }

    /**
     * Every view that uses this listener closes the hint the same way, with no check of which view
     * was clicked.
     */
    @Override
    public void onClick(View v) {
        this.onBackPressed();
    }

    static {
        // Set once at class load. ShowFirstHintRunnable and ShowSecondHintRunnable use this same
        // constant as the extra key, so sender and reader always agree.
        EXTRA_MESSAGE = StringDecoder.decodeXor("", "");
    }
}
