/*
 * Pairs a VideoInfo with the modification time of the file at its playPath, read once at
 * construction.
 */
package com.zaldero.cleaner.app.main.adapter;

import app.debug.NonNull2;

import com.qihoo.cleandroid.sdk.i.videoclear.VideoInfo;

import java.io.File;

import kotlin.Metadata;

@Metadata
public final class VideoItem {
    @NonNull2
    public final VideoInfo info;

    public final long lastModified;

    public VideoItem(@NonNull2 VideoInfo info) {
        this.info = info;
        // Gives 0 when the file does not exist.
        this.lastModified = new File(info.playPath).lastModified();
    }
}
