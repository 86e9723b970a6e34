package com.zaldero.cleaner.app.main.adapter;

import android.content.Context;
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

    @NonNull2
    public static Uri getUriForPath(@NonNull2 Context context, @NonNull2 String str) {
        return FileProvider.getUriForFile(
                context,
                StringDecoder.decodeXor("", ""),
                new File(str)
        );
    }
}
