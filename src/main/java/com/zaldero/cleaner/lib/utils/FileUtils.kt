package com.zaldero.cleaner.lib.utils

import android.content.ContentUris
import android.provider.MediaStore
import java.io.File

object FileUtils {

    /** Deletes the file or folder (with all it holds) at [path]; true when nothing is left there. */
    @JvmStatic
    fun deleteFile(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return !file.exists() || file.deleteRecursively()
    }

    /** Deletes the media file at [path] and its MediaStore row [id]. */
    @JvmStatic
    fun deleteMedia(path: String?, id: Long): Boolean {
        val deleted = deleteFile(path)
        val uri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id)
        try {
            AppContext.context.contentResolver.delete(uri, null, null)
        } catch (e: Exception) {
            // no such row, or the row belongs to another app: the file itself is gone
        }
        return deleted
    }
}
