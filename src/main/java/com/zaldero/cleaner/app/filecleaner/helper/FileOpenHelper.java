/*
 * Opens a file in another app. The MIME type is looked up from the file's extension in
 * MimeTypes.extensionMimeTypes, with a decoded fallback, and the file is launched through a URI
 * from FileUriProvider. If the resulting type is empty or equals a decoded marker string, the
 * helper logs an event instead and shows a FileTypeDialog. That dialog's FileTypeSelectListener
 * lets the user pick a type and then retries the launch.
 */
package com.zaldero.cleaner.app.filecleaner.helper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.app.dialog.FileTypeDialog;
import com.zaldero.cleaner.app.filecleaner.ui.BaseFunctionActivity;
import com.zaldero.cleaner.lib.utils.MimeTypes;
import com.zaldero.cleaner.lib.utils.ToastUtils;

import java.io.File;

import analytics.AnalyticsTracker;

/**
 * 文件打开助手
 */
public class FileOpenHelper {
    public static void openFile(BaseFunctionActivity activity, String filePath, String category, String firstExtra, String secondExtra) {
        // The text after the last char 46 is lower-cased before the map lookup, so the map keys
        // must be lower case. If the char is absent or the map has no entry, a decoded fallback
        // type is used.
        int dotIndex = filePath.lastIndexOf(46);
        String mimeType;
        if (dotIndex == -1) {
            mimeType = StringDecoder.decodeXor("", "");
        } else {
            String extension = filePath.substring(dotIndex + 1, filePath.length()).toLowerCase();
            if (TextUtils.isEmpty(extension)) {
                mimeType = null;
            } else {
                mimeType = MimeTypes.extensionMimeTypes.get(extension);
            }
            if (mimeType == null) {
                mimeType = StringDecoder.decodeXor("", "");
            }
        }

        // An empty type, or one equal to the decoded marker, sends the user to the chooser dialog
        // instead of launching.
        if (!TextUtils.isEmpty(mimeType) && !TextUtils.equals(mimeType, StringDecoder.decodeXor("", ""))) {
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(StringDecoder.decodeXor("", ""));
                intent.addFlags(1);
                intent.setDataAndType(com.zaldero.cleaner.app.main.adapter.FileUriProvider.getUriForPath(activity, filePath), mimeType);
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.show(activity.getString(R.string.mt));
            } catch (Exception e) {
            }

        } else {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            String actionCode = StringDecoder.decodeXor("", "");

            // The two extras are logged together with the category, so the chooser event can be
            // matched to the later selection event.
            String[] extras = new String[]{firstExtra, secondExtra};
            tracker.logEventWithExtras(category, actionCode, extras);

            FileTypeDialog dialog = new FileTypeDialog();
            FileTypeSelectListener listener = new FileTypeSelectListener(dialog, category, firstExtra, secondExtra, activity, filePath);
            dialog.selectionListener = listener;
            // On a finishing activity the dialog is not shown, and the listener built above is
            // then never called.
            if (!activity.isFinishing()) {
                dialog.show(activity.getSupportFragmentManager(), StringDecoder.decodeXor("", ""));
            }

        }
    }
}
