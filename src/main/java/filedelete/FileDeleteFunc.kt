package filedelete

import app.cleanup.CleanManager
import com.qihoo.cleandroid.sdk.i.IDeleteFunc
import com.zaldero.cleaner.app.stg.db.AppDatabase
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.AppContext
import entity.CacheEntry
import java.io.File

/**
 * How the photo cleaners delete a photo (MobileSmart.setDeleteFunc): it is moved into the app's recycle store,
 * under the store at its own path, and recorded in the database, so that the recycle bin lists it.
 */
class FileDeleteFunc : IDeleteFunc {

    override fun deleteFile(path: String): Boolean {
        val photo = File(path)
        val kept = File(CleanManager.getStorePath(), photo.absolutePath)
        kept.parentFile?.mkdirs()
        if (!photo.renameTo(kept)) return false
        val entry = CacheEntry()
        entry.name = photo.name
        entry.path = kept.path
        entry.label = photo.absolutePath
        entry.timestamp = System.currentTimeMillis()
        entry.size = kept.length()
        try {
            AppDatabase.getInstance(AppContext.context).cacheEntryDao().insert(entry)
        } catch (e: Exception) {
            // The photo stays in the store, unlisted
            Logger.log(Logger.Level.ERROR, CleanManager.TAG, kept.path, e)
        }
        return true
    }
}
