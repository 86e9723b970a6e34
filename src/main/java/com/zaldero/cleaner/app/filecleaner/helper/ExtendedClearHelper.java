/*
 * Subclass of TrashClearHelper that only passes its context and log tag to the parent constructor.
 */
package com.zaldero.cleaner.app.filecleaner.helper;

import android.content.Context;

/**
 * 扩展清理助手
 *
 */
public class ExtendedClearHelper extends TrashClearHelper {
    public ExtendedClearHelper(Context context, String logTag) {
        super(context, logTag);
    }
}
