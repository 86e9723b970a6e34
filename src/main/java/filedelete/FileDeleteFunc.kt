package filedelete

import com.qihoo.cleandroid.sdk.i.IDeleteFunc
import com.zaldero.cleaner.app.stg.db.AppDatabase
import com.zaldero.cleaner.lib.utils.AppContext
import entity.CacheEntry
import java.io.File

/**
 * How the photo engines delete a photo: it is moved into the recycle store (the same path under [root]) and
 * recorded in AppDatabase, where the recycle bin lists it. When it cannot be recorded it is put back.
 */
class FileDeleteFunc : IDeleteFunc {

    override fun deleteFile(path: String): Boolean {
        val file = File(path)
        if (!file.isFile) return !file.exists()
        val kept = File(root(), file.absolutePath)
        kept.parentFile?.mkdirs()
        val size = file.length()
        if (!file.renameTo(kept)) return false
        val entry = CacheEntry()
        entry.name = file.name
        entry.path = kept.absolutePath
        entry.label = file.absolutePath
        entry.timestamp = System.currentTimeMillis()
        entry.size = size
        return try {
            AppDatabase.getInstance(AppContext.context).cacheEntryDao().insert(entry)
            true
        } catch (e: Exception) {
            kept.renameTo(file)
            false
        }
    }

    companion object {
        /** The folder of the recycle store. */
        @JvmStatic
        fun root(): File = File(AppContext.context.getExternalFilesDir(null), "recycle")
    }
}
