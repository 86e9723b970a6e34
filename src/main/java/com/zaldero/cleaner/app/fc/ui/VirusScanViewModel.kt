package com.zaldero.cleaner.app.fc.ui

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import com.zaldero.cleaner.app.filecleaner.ui.RalvoRioActivity

/** The virus-scan entry's model: once the user agrees, it opens the scan screen, which starts the scan. */
class VirusScanViewModel(application: Application) : AndroidViewModel(application) {
    fun startScan() {
        val intent = Intent(getApplication(), RalvoRioActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(RalvoRioActivity.EXTRA_AUTO_START, true)
        getApplication<Application>().startActivity(intent)
    }
}
