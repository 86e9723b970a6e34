/*
 * Declares a PhotoCleanActivity variant that overrides only the feature name it reports, along
 * with static helpers to open it. launch gets its intent from createIntent, which stores the entry
 * point, then adds the sub type before starting the screen.
 */
package com.zaldero.cleaner.app.fc.ui.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zaldero.cleaner.app.StringDecoder

class BlurryPhotoActivity : PhotoCleanActivity() {
    override fun getFeatureName(): String {
        return StringDecoder.decodeXor("","")
    }

    companion object Launcher {
        @JvmStatic
        fun createIntent(
            context: Context, functionEntryPoint: String
        ): Intent {
            val i = Intent(context, BlurryPhotoActivity::class.java)
            // Any context other than an AppCompatActivity, such as an application context, gets
            // FLAG_ACTIVITY_NEW_TASK so the new screen has a task to go into.
            if (context !is AppCompatActivity) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            i.putExtra(StringDecoder.decodeXor("",""), functionEntryPoint)
            return i
        }

        @JvmStatic
        fun launch(
            activity: Activity,
            functionEntryPoint: String,
            subType: String
        ) {
            val i = createIntent(activity, functionEntryPoint)
            i.putExtra(StringDecoder.decodeXor("",""), subType)
            activity.startActivity(i)
        }
    }
}
