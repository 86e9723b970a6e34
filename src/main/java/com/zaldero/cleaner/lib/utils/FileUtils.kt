package com.zaldero.cleaner.lib.utils

import app.cleanup.CleanManager
import java.io.File

object FileUtils {

    /** Deletes the file or folder (with all it holds) at [path]; true when nothing is left there. */
    @JvmStatic
    fun deleteFile(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return !file.exists() || file.deleteRecursively()
    }

    /**
     * Takes the photo kept in the recycle store at [path] (its record [id]) out of the store: it goes back to
     * the path it was deleted from (the store keeps each photo under it at that path).
     */
    @JvmStatic
    fun deleteMedia(path: String?, id: Long): Boolean {
        val store = File(CleanManager.getStorePath()).path
        if (path == null || !path.startsWith(store)) return false
        val photo = File(path.substring(store.length))
        photo.parentFile?.mkdirs()
        return File(path).renameTo(photo)
    }
}
