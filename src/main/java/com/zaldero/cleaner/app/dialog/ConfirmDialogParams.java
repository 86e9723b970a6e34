/*
 * Plain holder for a confirm dialog's texts, button listeners, button colour, cancel flag and key
 * listener. Every field is public and is filled in by the caller. Only the button colour gets a
 * default, which is read from a colour resource through the application context.
 */
package com.zaldero.cleaner.app.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.lib.utils.AppContext;

import kotlin.Metadata;
import app.debug.Nullable;

/**
 * 确认对话框参数
 *
 */
@Metadata
public final class ConfirmDialogParams {
    @Nullable
    public String titleText;
    @Nullable
    public String messageText;
    @Nullable
    public String hintText;
    public int buttonColor;
    @Nullable
    public View.OnClickListener positiveListener;
    @Nullable
    public View.OnClickListener negativeListener;
    @Nullable
    public View.OnClickListener neutralListener;
    @Nullable
    public String positiveButtonText;
    @Nullable
    public String negativeButtonText;
    @Nullable
    public String neutralButtonText;
    public boolean cancelable;
    @Nullable
    public DialogInterface.OnKeyListener keyListener;

    {
        // Instance initializers run before any constructor body, so AppContext.context must
        // already be set when the first instance is created.
        this.buttonColor = ContextCompat.getColor(AppContext.context, R.color.bo);
    }

}
