package features

import android.content.Context
import android.content.Intent
import android.text.format.Formatter
import com.zaldero.cleaner.app.filecleaner.flavor.IntentFactory
import com.zaldero.cleaner.lib.utils.AppContext

/** The features offered by key (a feature name or an app package): their texts, pictures and the screen they open. */
object BatteryFeatures {
    private val features = HashMap<String, BatteryFeatureProvider>()

    @JvmStatic
    @Synchronized
    fun configFor(key: String): BatteryFeatureProvider = features.getOrPut(key) { BatteryFeatureProvider(key) }

    @JvmStatic
    fun forPackage(packageName: String): BatteryFeatureProvider = configFor(packageName)

    @JvmStatic
    fun createFor(key: String): BatteryFeatureProvider = configFor(key)

    @JvmStatic
    fun feature(key: String): BatteryFeatureProvider = configFor(key)
}

/** One feature of [BatteryFeatures]; its resources are 0 when the app has none for it. */
class BatteryFeatureProvider(val key: String) {
    val iconRes = 0
    val titleRes = 0
    val summaryRes = 0
    val badgeRes = 0
    val hintRes = 0
    val imageRes = 0
    val detailRes = 0
    val drawableRes = 0
    val buttonRes = 0
    val labelRes = 0
    val resId = 0

    /** Builds the intent that opens the feature: (context, source, extra) -> intent. */
    val intentFactory: (Context, String, String) -> Intent = { context, source, extra ->
        IntentFactory().invoke(context, source, extra) as Intent
    }
    val intentBuilder get() = intentFactory

    /** The text of a size in bytes. */
    val formatter: (Long) -> String = { bytes -> Formatter.formatFileSize(AppContext.get(), bytes) }

    override fun toString() = key
}
