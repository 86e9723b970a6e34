/*
 * Finds activities that accept a share intent and launches a chosen one with a prefilled message.
 * loadTargets queries the package manager with an intent whose action and type come from decoded
 * strings. It keeps preferred or suffix-matched packages and fills the shared targets list with
 * JunkItem entries. shareWith takes one JunkItem and starts exactly that activity, adding an
 * address extra and a device summary. The companion holds a lazily created instance, the
 * preferred-package list, and deviceInfo, which is built once when the companion initialises and
 * reused for every share.
 */
package com.zaldero.cleaner.app.tool

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.WindowManager
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.lib.AppInfo
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.AppContext
import com.zaldero.cleaner.lib.utils.BuildInfo
import com.zaldero.cleaner.lib.utils.DelayedRunnable
import com.zaldero.cleaner.lib.utils.PackageChecker
import com.zaldero.cleaner.lib.utils.PresenterAction
import java.util.Collections
import java.util.Locale
import cleaner.model.JunkItem

/**
 * The companion holds the shared instance and the launch logic; shareWith works only from the
 * JunkItem it is given and does not read targets.
 */
open class ShareHelper {
    /**
     * loadTargets returns this same list object and refills it on each call, so a caller keeping
     * the returned reference sees it cleared and rebuilt by the next load.
     */
    @JvmField
    val targets: ArrayList<JunkItem>

    fun loadTargets(): ArrayList<JunkItem> {
        // Clearing first keeps results from piling up across repeated calls.
        targets.clear()
        val pm: PackageManager = AppContext.context.getPackageManager()

        //搜索分享目标
        val intent = Intent(
            StringDecoder.decodeXor(
                "",
                ""
            ), null
        )
        // Which activities match depends entirely on the decoded action and MIME type set on this
        // query intent.
        intent.setType(
            StringDecoder.decodeXor(
                "",
                ""
            )
        )
        // A package with several matching activities appears once per activity, so each entry is
        // handled separately below.
        val infoList: List<ResolveInfo> = pm.queryIntentActivities(intent, 0)
        for (i in infoList.indices) {
            val app: ResolveInfo = infoList.get(i)
            // Membership in preferredPackages decides both whether the entry is kept and whether
            // it starts selected.
            val isPreferredPackage: Boolean =
                preferredPackages.contains(app.activityInfo.packageName)
            // A package outside the preferred list is still kept when its name ends with the
            // decoded suffix.
            if (isPreferredPackage || app.activityInfo.packageName.endsWith(
                    StringDecoder.decodeXor(
                        "",
                        ""
                    )
                )
            ) {
                //排除列表
                if (TextUtils.equals(
                        app.activityInfo.packageName,
                        StringDecoder.decodeXor("", "")
                    ) &&
                    !app.activityInfo.name.endsWith(
                        StringDecoder.decodeXor("", "")
                    )
                ) continue

                // Like the check above, this drops activities of one named package unless their
                // class name ends with the given suffix, so only those activities of that package
                // are listed.
                if (TextUtils.equals(
                        app.activityInfo.packageName,
                        StringDecoder.decodeXor("", "")
                    ) &&
                    !app.activityInfo.name.endsWith(
                        StringDecoder.decodeXor("", "")
                    )
                ) continue

                // packageName and activityName are what shareWith later uses to aim its intent at
                // this exact activity.
                val item: JunkItem = JunkItem()
                item.label = app.loadLabel(pm).toString()
                item.icon = app.loadIcon(pm)
                item.packageName = app.activityInfo.packageName
                item.activityName = app.activityInfo.name
                // Preferred entries start selected; suffix-only matches start unselected.
                item.isSelected = isPreferredPackage
                targets.add(item)
            }
        }
        // Sorting happens only with three or more entries; with one or two, the query order is
        // kept as returned.
        if (targets.size > 2) {
            Collections.sort(targets, SelectedFirstComparator())
        }
        return targets
    }

    /**
     * Companion initialisers run in textual order on first use: supportEmail, then
     * preferredPackages and its init block, then deviceInfo.
     */
    companion object {
        @Volatile
        @JvmField
        var instance: ShareHelper? = null

        @JvmStatic
        fun getInstance(): ShareHelper {
            if (instance == null) {
                synchronized(ShareHelper::class.java) {
                    // The second check inside the lock stops two threads that both passed the
                    // outer check from each creating an instance.
                    if (instance == null) {
                        instance = ShareHelper()
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun shareWith(info: JunkItem?) {
            // A null item is ignored, as is any item whose package fails
            // PackageChecker.isValidPackage.
            if (info == null) {
                return
            }
            getInstance()
            val items: ArrayList<Parcelable> = ArrayList<Parcelable>()
            var intent: Intent? = null
            if (PackageChecker.isValidPackage(info.packageName)) {
                // The number of items picks the intent's shape: more than one uses a list extra,
                // exactly one a single extra, and none a plain intent with a third action.
                if (items.size > 1) {
                    intent = Intent(
                        StringDecoder.decodeXor(
                            "",
                            ""
                        )
                    )
                    intent.putParcelableArrayListExtra(
                        StringDecoder.decodeXor(
                            "",
                            ""
                        ), items
                    )
                } else if (items.size == 1) {
                    intent = Intent(
                        StringDecoder.decodeXor(
                            "",
                            ""
                        )
                    )
                    intent.putExtra(
                        StringDecoder.decodeXor(
                            "",
                            ""
                        ), items.get(0)
                    )
                } else {
                    intent = Intent(
                        StringDecoder.decodeXor(
                            "",
                            ""
                        )
                    )
                }
                intent.setType(
                    StringDecoder.decodeXor(
                        "",
                        ""
                    )
                )
                intent.setType(
                    StringDecoder.decodeXor(
                        "",
                        ""
                    )
                )
                // The address extra is a one-element String array built from supportEmail.
                intent.putExtra(
                    StringDecoder.decodeXor("", ""),
                    arrayOf<String>(
                       supportEmail
                    )
                )
                // Setting the component makes the intent explicit, so it opens the chosen activity
                // directly instead of a chooser.
                intent.setComponent(ComponentName(info.packageName, info.activityName))
                intent.setClassName(info.packageName, info.activityName)
                // deviceInfo was built once at companion initialisation, so every share carries
                // the same snapshot.
                intent.putExtra(
                    StringDecoder.decodeXor("", ""),
                    "" + deviceInfo
                )
                // Assigning flags replaces any earlier flags; NEW_TASK is needed when starting an
                // activity from a context that is not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // A failure to start, such as ActivityNotFoundException, is printed and swallowed,
                // so the caller gets no signal.
                try {
                    AppContext.context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmField
        val supportEmail = StringDecoder.decodeXor(
            "",
            ""
        )

        /**
         * Capacity 5 matches the five entries added by the init block below.
         */
        @JvmField
        val preferredPackages: ArrayList<String> = ArrayList(5)

        init {
            preferredPackages.add(StringDecoder.decodeXor("", ""))
            preferredPackages.add(StringDecoder.decodeXor("", ""))
            preferredPackages.add(StringDecoder.decodeXor("", ""))
            preferredPackages.add(StringDecoder.decodeXor("", ""))
            preferredPackages.add(StringDecoder.decodeXor("", ""))
        }

        /**
         * Built once inside a run block; later changes to memory, storage or the installed version
         * are not reflected.
         */
        @JvmField
        val deviceInfo: String = run {
            val deviceName = DelayedRunnable.deviceName()
            val totalStorage = DelayedRunnable.totalStorage()
            // Values below 1000 are shown as they are, larger ones divided by 1000
            val storageText: String = if (totalStorage == 0L) {
                ""
            } else if (totalStorage / 1000 < 1L) {
                // For example, totalStorage 500 gives 500/1000 = 0, so the raw 500 is used; 2500
                // is formatted as 2.5; 0 gives empty text.
                totalStorage.toString() + StringDecoder.decodeXor("", "")
            } else {
                String.format(
                    StringDecoder.decodeXor("", ""),
                    totalStorage / 1000.0f
                ) + StringDecoder.decodeXor("", "")
            }

            val memory = PresenterAction.availableMemory
            // Below 768 the raw number is used, 768 to 1023 give a fixed text, and from 1024 the
            // value is divided first, e.g. 2048 passes 2.0 to the format.
            val memoryText: String = if (memory < 768) {
                memory.toString() + ""
            } else if (memory < 1024) {
                ""
            } else {
                String.format("", memory / 1024.0f)
            }

            // A failed lookup is logged and leaves appName null, which is still passed to the
            // final format.
            val appName: String? = try {
                val applicationInfo = AppContext.context.getPackageManager()
                    .getApplicationInfo(StringDecoder.decodeXor("", ""), 0)
                AppContext.context.getPackageManager().getApplicationLabel(applicationInfo).toString()
            } catch (e: Exception) {
                Logger.e("TAG_AppUtils", "getApplicationName: " + e.toString())
                null
            }

            // versionName stays an empty string if the lookup throws, though
            // packageInfo.versionName itself may be null.
            var versionName: String? = ""
            try {
                val context = AppContext.context
                val packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
                if (packageInfo != null) {
                    versionName = packageInfo.versionName
                }
            } catch (e: Throwable) {
                Logger.log(Logger.Level.WARN, null, null, e)
            }

            val context = AppContext.context
            // Only NameNotFoundException is caught here, falling back to 0, while the version-name
            // lookup above catches any Throwable.
            val versionCode: Int = try {
                context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                0
            }

            // Pieces are appended in a fixed order and formatted with Locale.ENGLISH, so numbers
            // do not follow the device locale; availableMemory is used twice, via memoryText and
            // raw, and height is passed before width.
            StringBuffer()
                .append(
                    StringDecoder.decodeXor(
                        "",
                        ""
                    )
                )
                .append(
                    StringDecoder.decodeXor(
                        "",
                        ""
                    )
                )
                .append(
                    String.format(
                        Locale.ENGLISH,
                        StringDecoder.decodeXor(
                            "",
                            ""
                        ), Build.BRAND
                    )
                )
                .append(
                    String.format(
                        Locale.ENGLISH,
                        StringDecoder.decodeXor(
                            "",
                            ""
                        ), Build.MODEL
                    )
                )
                .append(
                    String.format(
                        Locale.ENGLISH,
                        StringDecoder.decodeXor(
                            "",
                            ""
                        ),
                        deviceName,
                        storageText
                    )
                )
                .append(
                    String.format(
                        Locale.ENGLISH,
                        StringDecoder.decodeXor(
                            "",
                            ""
                        ),
                        memoryText
                    )
                )
                .append(
                    String.format(
                        Locale.ENGLISH,
                        StringDecoder.decodeXor(
                            "",
                            ""
                        ), PresenterAction.availableMemory
                    )
                )
                .append(
                    String.format(
                        Locale.ENGLISH,
                        StringDecoder.decodeXor(
                            "",
                            ""
                        ),
                        (AppContext.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                            .getDefaultDisplay().getHeight(),
                        (AppContext.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                            .getDefaultDisplay().getWidth()
                    )
                )
                .append(
                    String.format(
                        Locale.ENGLISH,
                        StringDecoder.decodeXor(
                            "",
                            ""
                        ), AppInfo.edition
                    )
                )
                .append(
                    String.format(
                        Locale.ENGLISH,
                        StringDecoder.decodeXor("", ""), AppInfo.build
                    )
                )
                .append(
                    String.format(
                        Locale.ENGLISH,
                        StringDecoder.decodeXor("", ""), Build.VERSION.RELEASE
                    )
                )
                .append(
                    String.format(
                        Locale.ENGLISH,
                        StringDecoder.decodeXor(
                            "",
                            ""
                        ),
                        appName,
                        versionName,
                        versionCode
                    )
                )
                .append(
                    String.format(
                        Locale.ENGLISH,
                        StringDecoder.decodeXor(
                            "",
                            ""
                        ), StringDecoder.decodeXor("", "")
                    )
                )
                .append(
                    String.format(
                        Locale.ENGLISH,
                        StringDecoder.decodeXor("", ""), BuildInfo.fingerprint()
                    )
                )
                .toString()
        }
    }

    /**
     * Runs on every construction, so each instance gets its own empty list, including the shared
     * one from getInstance.
     */
    init {
        this.targets = ArrayList<JunkItem>()
    }
}
