/*
 * Brings the process up in two steps: attachBaseContext stores the context, decides whether this
 * is the main process and sets up the logger's printers, then onCreate installs a crash handler
 * and, only in the main process, starts the ad, analytics, remote-config and cleaning SDKs,
 * records install or upgrade statistics, registers a receiver and requests an opening ad. The
 * main-process flag set during attachment gates all of onCreate's setup, and Android always calls
 * attachBaseContext before onCreate. getResources hands out a cached wrapper that
 * onConfigurationChanged drops, so the next call rebuilds it from the current resources.
 */
package com.zaldero.cleaner.app

import android.content.Context
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication

import com.applovin.impl.sdk.StartupRunnables
import com.qihoo.cleandroid.sdk.ClearSDKException
import com.qihoo.cleandroid.sdk.MobileSmart
import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Locale

import com.jallazo.AdConfig
import analytics.AnalyticsTracker
import analytics.AttributionManager
import clean.ClearSdkEnv
import app.clean.ClearSdkOptions
import clearmodule.ClearModuleLoader
import config.ConfigClient
import filedelete.FileDeleteFunc
import app.notification.ServiceNotifier
import prefs.Prefs
import app.push.NotificationActionReceiver
import receiver.ReceiverRegistry
import remoteconfig.RemoteConfigFetcher
import resources.ResourcesConfig
import resources.ResourcesWrapper
import startup.StartupMonitor
import analytics.AdjustTracker
import analytics.FirebaseTracker
import com.zaldero.cleaner.app.ads.AdInstanceHolder
import com.zaldero.cleaner.app.ads.AdManager
import com.zaldero.cleaner.app.ads.AdSdkLogListener
import com.zaldero.cleaner.app.ads.AdUnits
import com.zaldero.cleaner.app.push.PushManager
import com.zaldero.cleaner.app.tool.TaskScheduler
import com.zaldero.cleaner.lib.log.LogConfig
import com.zaldero.cleaner.lib.log.LogPrinter
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.AppContext
import com.zaldero.cleaner.lib.utils.AppUtils
import com.zaldero.cleaner.lib.utils.ProcessUtils
import com.zaldero.cleaner.lib.utils.ThreadUtils
import com.jallazo.provider.AdRequest
import com.dashi.sirius.android.api.SiriusConfig
import com.dashi.sirius.android.core.SiriusCore
import com.dashi.sirius.android.utils.thread.ThreadExecutor

class CleanerApplication : MultiDexApplication() {

    /**
     * Built lazily by getResources and cleared on configuration change; null means the next
     * getResources call wraps the current base resources again.
     */
    @JvmField
    var resourcesWrapper: ResourcesWrapper? = null

    companion object {
        const val NONE = 0
    }

    /**
     * Runs before onCreate, so AppContext, the main-process flag and the log printers are already
     * set when onCreate reads them.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppContext.context = this
        try {
            // Only a process whose name equals the package name sets isMainProcess; any other
            // process leaves the flag as it was, and its onCreate skips the SDK setup.
            if (ProcessUtils.getProcessName(this) == AppContext.context.packageName) {
                ProcessUtils.isMainProcess = true
            }
        } catch (e: Throwable) {
            // If the process name cannot be read, the failure is only printed and the flag is left
            // untouched.
            e.printStackTrace()
        }
        val encryptKey = StringDecoder.decodeXor("", "")
        Logger.isReportLog = false
        Logger.encryptKey = encryptKey
        val printers = Logger.printers
        // Existing printers are dropped first, so the duplicate check below runs over an emptied
        // list and normally ends by adding the new default printer.
        if (printers != null && !printers.isEmpty()) {
            Logger.printers.clear()
        }
        LogConfig.Builder()
        // The FLAG_DEBUGGABLE bit of the application info chooses the level: debuggable builds log
        // from DEBUG upward, others only at ERROR.
        val logLevel = if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Logger.LogLevel.DEBUG
        } else {
            Logger.LogLevel.ERROR
        }
        val defaultPrinter = LogPrinter.DefaultPrinter(logLevel)
        if (Logger.printers == null) {
            Logger.printers = ArrayList()
        }
        // Add the default printer only once
        var addPrinter = true
        for (printer in Logger.printers) {
            // The comparison is by class name, so any DefaultPrinter already present, whatever its
            // level, blocks adding a second one.
            if (LogPrinter.DefaultPrinter::class.java.name == printer.javaClass.name) {
                addPrinter = false
                break
            }
        }
        if (addPrinter) {
            Logger.printers.add(defaultPrinter)
        }
        Logger.isReport = false

        StartupMonitor.instance.state
    }

    /**
     * Every process gets the crash handler and the final StartupMonitor read; everything else
     * below runs only in the main process.
     */
    override fun onCreate() {
        val now = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The offset is wall-clock time minus time since boot, roughly the boot moment in epoch
        // millis: now 1,000,000 and elapsed 400,000 give 600,000. It is only logged, with the
        // offset itself as the tag.
        val offset = now - elapsedRealtime
        Log.d(offset.toString(), "$now $elapsedRealtime $offset")
        super.onCreate()

        // Set before any SDK starts, so uncaught exceptions from threads the setup below starts
        // reach CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler)

        if (ProcessUtils.isMainProcess) {
            ServiceNotifier.init()

            if (AppFlags.isEnabled) {
                PushManager.registerReceivers(this)
            }

            // Reading INSTANCE initialises the holder object before the ad SDK is configured.
            AdInstanceHolder.INSTANCE

            val config = SiriusConfig.Builder()
            config.context = this
            config.appId = StringDecoder.decodeXor("", "")
            config.appBelongId = StringDecoder.decodeXor("", "")
            config.secretKey = StringDecoder.decodeXor("", "")
            config.channel = StringDecoder.decodeXor("", "")
            config.mode = 0
            config.debug = false
            config.listener = com.applovin.impl.sdk.ad.TalkListeners(9)
            // A null context, app id, belong id or secret key aborts onCreate with an exception;
            // mode is assigned 0 just above, so the mode check cannot fire here.
            if (config.context == null) {
                throw IllegalArgumentException("")
            }
            if (config.appId == null) {
                throw IllegalArgumentException("")
            }
            if (config.appBelongId == null) {
                throw IllegalArgumentException("")
            }
            if (config.secretKey == null) {
                throw IllegalArgumentException("")
            }
            if (config.mode != 0) {
                throw IllegalArgumentException("")
            }

            val siriusSDK = SiriusConfig(config)

            val logListener = AdSdkLogListener()
            val mainDexLogic = SiriusCore.getInstance()
            // Start the SDK only with a context, an app id and a belong id
            val failed: Boolean
            // Empty ids pass the null checks above but are caught here: the SDK starts only with a
            // context and non-empty app and belong ids, and otherwise the listener gets -1 and
            // nothing starts.
            if (siriusSDK.context == null) {
                logListener.onFailure(-1, "")
                failed = true
            } else if (TextUtils.isEmpty(siriusSDK.appId)) {
                logListener.onFailure(-1, "")
                failed = true
            } else if (!TextUtils.isEmpty(siriusSDK.appBelongId)) {
                failed = false
            } else {
                logListener.onFailure(-1, "")
                failed = true
            }
            if (!failed) {
                // The start runs on ThreadExecutor, so onCreate does not wait for it.
                ThreadExecutor.execute(androidx.media3.exoplayer.audio.SdkRunnables(19, mainDexLogic, logListener, siriusSDK))
            }

            AppUtils.init(this)

            CleanerService.scheduleIdleWork()

            // The app key and client are set before fetch is called on that client;
            // RemoteConfigLoader receives the result.
            RemoteConfigFetcher.appKey = StringDecoder.decodeXor("", "")
            RemoteConfigFetcher.client = ConfigClient(this)
            val remoteConfigLoader = RemoteConfigLoader()
            RemoteConfigFetcher.client.fetch(remoteConfigLoader)

            AnalyticsTracker.xaid = StringDecoder.decodeXor("", "")
            // The same 201 is stored in Prefs below and compared against to tell a first launch
            // from an upgrade.
            AnalyticsTracker.versionCode = 201
            AnalyticsTracker.postUrl = StringDecoder.decodeXor("", "")
            AnalyticsTracker.tracker = FirebaseTracker(this)

            ResourcesConfig.enabled = true

            // Record a fresh install or an upgrade once per version
            if (Prefs.getInt(0, "", null) == 0) {
                // A stored 0 means no version was ever saved, so this is the first launch: the
                // time is stamped, 201 is stored, and the installer, package name and signing
                // digest are each sent once.
                Prefs.putLong("", "", System.currentTimeMillis())
                Prefs.putInt(201, "", null)
                AnalyticsTracker.getInstance().trackEvent(
                    StringDecoder.decodeXor("", ""),
                    StringDecoder.decodeXor("", "")
                )

                // The installer name falls back to the initial value when the package manager
                // returns null or empty or throws, so trackStatistic never gets null.
                var installerPackageName: String? = ""
                try {
                    installerPackageName =
                        AppContext.context.packageManager.getInstallerPackageName(AppContext.context.packageName)
                    if (TextUtils.isEmpty(installerPackageName)) {
                        installerPackageName = ""
                    }
                } catch (e: java.lang.Exception) {
                    installerPackageName = ""
                }

                AnalyticsTracker.getInstance().trackStatistic(
                    StringDecoder.decodeXor("", ""),
                    StringDecoder.decodeXor("", ""),
                    installerPackageName
                )

                AnalyticsTracker.getInstance().trackStatistic(
                    StringDecoder.decodeXor("", ""),
                    StringDecoder.decodeXor("", ""),
                    AppContext.context.packageName
                )

                AnalyticsTracker.getInstance().trackStatistic(
                    StringDecoder.decodeXor("", ""),
                    StringDecoder.decodeXor("", ""),
                    getSignature()
                )
            } else if (Prefs.getInt(0, "", null) < 201) {
                // Reached when a version below 201 was stored; writing 201 afterwards means the
                // upgrade is reported only once.
                AnalyticsTracker.getInstance().trackEvent(
                    StringDecoder.decodeXor("", ""),
                    StringDecoder.decodeXor("", "")
                )
                Prefs.putLong("", null, System.currentTimeMillis())
                Prefs.putInt(201, "", null)
            }

            // The environment is set before the module is loaded and attached, and every setOption
            // below goes through that attached module.
            ClearSDKUtils.setClearSDKEnv(ClearSdkEnv.value, null)

            ClearSDKUtils.setClearModule(
                this, ClearModuleLoader.load(
                    this,
                    ClearSDKUtils.sFunctionManager, ClearSDKUtils.sSDKAuthorizationCode
                )
            )

            // A ClearSDKException from any option or from the version query skips what remains of
            // this block and is ignored, so startup continues.
            try {
                ClearSDKUtils.getClearModulel(this)
                    .setOption(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
                ClearSDKUtils.getClearModulel(this)
                    .setOption(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
                ClearSDKUtils.getClearModulel(this)
                    .setOption(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
                ClearSDKUtils.getClearModulel(this).setOption(
                    StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", "")
                )
                val sdkVersion = StringDecoder.decodeXor("", "") + ClearSDKUtils.getClearModulel(AppContext.context).getSDKVersionName()
                Logger.log(Logger.LogLevel.INFO, null, sdkVersion, null)
            } catch (e: ClearSDKException) {
            }

            ClearSdkOptions.optionEnabled = true
            ClearSdkOptions.applyClearOptions(this, ClearSdkOptions.getLocaleTag(), StringDecoder.decodeXor("", ""))

            MobileSmart.setAuthorCode(StringDecoder.decodeXor("", ""))

            MobileSmart.setTagName(StringDecoder.decodeXor("", ""))

            MobileSmart.setDebugLevel(2)

            MobileSmart.setDeleteFunc(FileDeleteFunc())

            MobileSmart.setPhotoSimilarUseCache(true)

            // If reading the setting throws, id keeps its initial value; a null returned by
            // getString is passed on to setUniqueId as it is.
            var id: String? = ""
            try {
                id = Settings.Secure.getString(AppContext.context.contentResolver, "")
            } catch (e: Throwable) {
            }
            val uniqueId = id

            MobileSmart.setUniqueId(uniqueId)

            ReceiverRegistry.receiver = NotificationActionReceiver()
            val filter = IntentFilter(StringDecoder.decodeXor("", ""))
            // The overload taking an export flag exists from API 33; this receiver is registered
            // as exported there, and older versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= 33) AppContext.get().registerReceiver(ReceiverRegistry.receiver, filter, Context.RECEIVER_EXPORTED) else AppContext.get().registerReceiver(ReceiverRegistry.receiver, filter)
            TaskScheduler.start()

            ThreadUtils.execute(StartupRunnables(1))

            val adjustTracker = AdjustTracker
            AttributionManager.tracker = adjustTracker
            // The tracker is assigned first because init is called through getTracker.
            AttributionManager.getTracker().init(this, StringDecoder.decodeXor("", ""), ActionHandler(0))

            ProcessLifecycleOwner.get().lifecycle.addObserver(androidx.savedstate.LifecycleObservers(this, 1))

            AdConfig
            val adLoader = AdManager.provider
            val adScene = AdUnits.OPEN_AD
            val adRequest = AdRequest(this, adScene)
            // The opening-ad request is the last main-process step, made after the ad SDK start
            // was handed to its executor.
            adLoader.request(adRequest)
        }

        StartupMonitor.instance.state
    }

    /**
     * Digests the first signing certificate and writes each byte as upper-case hex, sending
     * one-digit values through the padding branch and appending a separator after every byte but
     * the last; returns the empty result when no signatures are reported, the package is not found
     * or the algorithm is unavailable.
     */
    private fun getSignature(): String {
        try {
            val packageInfo = AppContext.context.packageManager
                .getPackageInfo(
                    AppContext.context.packageName, PackageManager.GET_SIGNATURES
                )
            val cert: ByteArray = (packageInfo.signatures ?: return "")[0].toByteArray()
            val digest = MessageDigest.getInstance("").digest(cert)
            val hexDigest = StringBuilder()
            for (i in digest.indices) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, so toHexString
                // gives FF rather than FFFFFFFF.
                val hex: String = Integer.toHexString(digest[i].toInt() and 0xFF).uppercase(Locale.US)
                if (hex.length == 1) {
                    hexDigest.append("")
                }
                hexDigest.append(hex)
                if (i != digest.size - 1) {
                    hexDigest.append("")
                }
            }
            return hexDigest.toString()
        } catch (e1: PackageManager.NameNotFoundException) {
            e1.printStackTrace()
            return ""
        } catch (e1: NoSuchAlgorithmException) {
            e1.printStackTrace()
            return ""
        }
    }

    /**
     * Builds the wrapper from the base resources on first use and reuses it until
     * onConfigurationChanged clears it.
     */
    override fun getResources(): Resources {
        if (resourcesWrapper == null) {
            val resources = super.getResources()
            resourcesWrapper = ResourcesWrapper(resources)
        }
        return resourcesWrapper!!
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Cleared before the superclass handles the change, so the next getResources call wraps
        // the updated resources.
        resourcesWrapper = null
        super.onConfigurationChanged(newConfig)
    }
}
