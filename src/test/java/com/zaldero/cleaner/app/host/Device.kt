package com.zaldero.cleaner.app.host

import android.app.AppOpsManager
import android.app.Application
import android.os.Environment
import android.os.Looper
import com.qihoo.cleandroid.sdk.impl.Storage
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** Mounts shared storage, lets [app] manage all files and empties the storage, as a fresh device; returns its root. */
fun mountedStorage(app: Application): File {
    ShadowEnvironment.addExternalDir("sdcard")
    shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED
    )
    val root = Environment.getExternalStorageDirectory()
    Storage.deleteContents(root)
    return root
}

/** Runs the main looper on simulated time until [done], giving the app's background work up to 12 s of wall-clock time. */
fun idleUntil(done: () -> Boolean) {
    repeat(600) {
        if (done()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
    assertTrue("timed out", done())
}
