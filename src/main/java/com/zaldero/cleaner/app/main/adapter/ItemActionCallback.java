/*
 * Callback for an action on a list item, given its position and a ListItem that may be null.
 */
package com.zaldero.cleaner.app.main.adapter;

import app.debug.Nullable2;

import com.zaldero.cleaner.app.cusview.ProgressRingView;

import kotlin.Metadata;

@Metadata
public interface ItemActionCallback {
    void onItemAction(int position, @Nullable2 ProgressRingView.ListItem data);
}
