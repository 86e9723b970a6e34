/*
 * Helpers for media files: getUriForPath wraps a file path in a content Uri from the app's
 * FileProvider, and fileDuration reads a video's length through MediaMetadataRetriever.
 */
package com.zaldero.cleaner.app.main.adapter;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.debug.NonNull2;

import com.zaldero.cleaner.app.StringDecoder;

import java.io.File;

import kotlin.Metadata;

@Metadata
public final class FileUriProvider {
    @NonNull2
    public static final FileUriProvider instance = new FileUriProvider();

    /**
     * Looks up the authority on every call; FileProvider throws IllegalArgumentException for a
     * file outside its configured paths.
     */
    @NonNull2
    public static Uri getUriForPath(@NonNull2 Context context, @NonNull2 String str) {
        return FileProvider.getUriForFile(
                context,
                authority(context),
                new File(str)
        );
    }

    /** The authority of the app's FileProvider, as the manifest declares it. */
    static String authority(Context context) {
        try {
            return context.getPackageManager().getProviderInfo(new android.content.ComponentName(context, FileProvider.class), 0).authority;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    // Duration of a video file in ms; 0 when it cannot be read
    public long fileDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is a decimal millisecond string, so "65000" gives 65000L; a
            // missing key gives 0, and a non-numeric value throws NumberFormatException, which is
            // caught below.
            return duration == null ? 0L : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0L;
        } finally {
            // release runs on every path, including after a failed setDataSource; its own errors
            // are swallowed so they cannot replace the returned value.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
