package work

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.zaldero.cleaner.lib.utils.AppContext

/** Puts work into WorkManager of the application. */
class WorkScheduler private constructor() {

    /** Enqueues [request] under [name] unless work of that name is already queued. */
    fun enqueueUnique(name: String, request: PeriodicWorkRequest) {
        WorkManager.getInstance(AppContext.get())
            .enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    companion object {
        @JvmField
        val instance = WorkScheduler()
    }
}
