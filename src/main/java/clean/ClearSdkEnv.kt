package clean

import com.butter.junk.cleaner.phone.BuildConfig

/** The environment the phone-clean SDK is told it runs in: the app's build type. */
object ClearSdkEnv {
    @JvmField
    val value: String = if (BuildConfig.DEBUG) "debug" else "release"
}
