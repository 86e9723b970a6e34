/*
 * Pairs a RepeatFileInfo with a mutable selected flag, which stays false until it is set.
 */
package com.zaldero.cleaner.app.main.adapter;

import app.debug.NonNull2;

import com.qihoo.cleandroid.sdk.i.repeatfileclear.RepeatFileInfo;

import kotlin.Metadata;

@Metadata
public final class RepeatFileItem {

    @NonNull2
    public final RepeatFileInfo info;

    public boolean selected;

    public RepeatFileItem(@NonNull2 RepeatFileInfo info) {
        this.info = info;
    }
}
