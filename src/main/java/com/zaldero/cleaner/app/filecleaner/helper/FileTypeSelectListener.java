/*
 * Handles the user's pick in the FileTypeDialog that FileOpenHelper shows when it cannot choose a
 * type for a file. The chosen row maps to a decoded MIME type and action code. The dialog is then
 * dismissed, an event carrying the category and both extras is logged, and the file is launched
 * with that type through a FileUriProvider URI. The constructor stores every value the handler
 * needs, so it can run after openFile has returned.
 */
package com.zaldero.cleaner.app.filecleaner.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.app.dialog.FileTypeDialog;
import com.zaldero.cleaner.app.dialog.StringListAdapter;
import com.zaldero.cleaner.app.filecleaner.ui.BaseFunctionActivity;
import com.zaldero.cleaner.lib.utils.ToastUtils;

import java.io.File;

import analytics.AnalyticsTracker;

/**
 * 文件类型选择监听器
 *
 */
class FileTypeSelectListener implements StringListAdapter.ItemClickListener {
    /**
     * The activity is kept as a plain Context and is used both to build the URI and to start the
     * intent.
     */
    public final Context context;
    public final String filePath;
    public final String category;
    public final FileTypeDialog dialog;
    public final String firstExtra;
    public final String secondExtra;

    @Override
    public final void onItemClick(int position) {
        Context context = this.context;
        // These defaults apply to positions outside 0 to 3. Position 0 replaces only the type and
        // keeps this default action code.
        String mimeType = StringDecoder.decodeXor("", "");
        String actionCode = StringDecoder.decodeXor("", "");
        switch (position) {
            case 0:
                mimeType = StringDecoder.decodeXor("", "");
                break;
            case 1:
                mimeType = StringDecoder.decodeXor("", "");
                actionCode = StringDecoder.decodeXor("", "");
                break;
            case 2:
                mimeType = StringDecoder.decodeXor("", "");
                actionCode = StringDecoder.decodeXor("", "");
                break;
            case 3:
                mimeType = StringDecoder.decodeXor("", "");
                actionCode = StringDecoder.decodeXor("", "");
                break;
        }
        // Dismissing with state loss allowed means a click that arrives after the activity has
        // saved its state does not throw.
        this.dialog.dismissAllowingStateLoss();

        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        tracker.logEventWithExtras(this.category, actionCode, new String[]{this.firstExtra, this.secondExtra});

        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(StringDecoder.decodeXor("", ""));
            intent.addFlags(1);
            intent.setDataAndType(com.zaldero.cleaner.app.main.adapter.FileUriProvider.getUriForPath(context, this.filePath), mimeType);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(context.getString(R.string.mt));
        }
    }

    /**
     * Package-private; FileOpenHelper creates it with the activity and path that it failed to
     * open.
     */
    FileTypeSelectListener(FileTypeDialog dialog, String category, String firstExtra,
                           String secondExtra, BaseFunctionActivity activity, String filePath) {
        this.dialog = dialog;
        this.category = category;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.context = activity;
        this.filePath = filePath;
    }
}
