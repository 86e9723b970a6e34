/*
 * Holds a shared singleton instance and a fixed list of eighteen tool identifier strings, both
 * built once at class initialization.
 */
package com.zaldero.cleaner.lib;

import java.util.List;

import app.debug.NonNull2;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;

@Metadata
public final class ToolRegistry {

    @NonNull2
    public static final ToolRegistry instance = new ToolRegistry();

    @NonNull2
    public static final List<String> toolIds;

    static {
        // Kotlin's listOf returns a read-only List, so the order given here is the order callers
        // see.
        toolIds = CollectionsKt.listOf(new String[] { "junk_clean", "duplicate_file", "big_file", "video_clean", "whatsapp", "photo_clean", "similar_photo_clean", "screenshot_clean", "blur_photo_clean", "photo_compress", "residual", "uninstall_package", "calculator", "flashlight", "led_light", "bmi", "unit_converter", "empty_folder_clean" });
    }
}
