/*
 * Builds push notifications whose collapsed, expanded and optional heads-up views are RemoteViews
 * filled from a PushMessage, and posts them. buildNotification picks layouts by OS level and
 * device brand, maps the message title to a destination activity intent, and stacks it between a
 * home intent and a landing intent in one tap PendingIntent. It also attaches a delete broadcast
 * carrying the same type, full-screen flag and source tag. createRemoteViews fills an icon,
 * HTML-parsed label and detail text, and for one message type swaps in a scaled application icon
 * read from preferences, while notifyCompat and canShowFullScreen gate posting and full-screen use
 * on API level and permission checks.
 */
package com.zaldero.cleaner.app.push

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.Spanned
import android.text.TextUtils
import android.util.TypedValue
import android.widget.RemoteViews
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import features.BatteryFeatures
import com.applovin.mediation.adapters.SharedHelpers
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.SplashActivity as PushLandingActivity
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.fc.ui.JunkScanActivity.LauncherCompat as AppFilesActivity
import com.zaldero.cleaner.app.fc.ui.RepeatFileActivity.LauncherCompat as FileCleanActivity
import com.zaldero.cleaner.app.fc.ui.VideoCleanActivity as FileListActivity
import com.zaldero.cleaner.app.fc.ui.JunkCleanActivity as FileResultActivity
import com.zaldero.cleaner.app.filecleaner.ui.NotificationCleanerActivity as FileScanActivity
import com.zaldero.cleaner.app.fc.ui.photo.BlurryPhotoActivity as PhotoListActivity
import com.zaldero.cleaner.app.fc.ui.photo.ScreenshotPhotoActivity as PhotoResultActivity
import com.zaldero.cleaner.app.fc.ui.photo.SimilarPhotoScanActivity as PhotoScanActivity
import com.zaldero.cleaner.app.fc.ui.photo.PhotoCompressActivity as PhotoViewActivity
import com.zaldero.cleaner.app.main.MainActivity
import com.zaldero.cleaner.lib.utils.AppContext
import com.zaldero.cleaner.lib.utils.DeviceCheck
import com.zaldero.cleaner.lib.utils.ThumbnailLoader
import logging.Logging
import app.share.IntentFactory

object NotificationHelper {

    /**
     * Channel identifier and name are exposed as static fields for Java callers and are decoded
     * once, when the object is first initialized.
     */
    @JvmField
    val channelId: String = StringDecoder.decodeXor("", "")

    @JvmField
    val channelName: String = StringDecoder.decodeXor("", "")

    /**
     * Returns a builder rather than a built notification, so callers can still adjust it before
     * building and posting; threadId is used both as the channel ID given to the builder and as
     * the group key.
     */
    fun buildNotification(
        context: Context,
        message: PushMessage,
        threadId: String,
        sourceTag: String,
        fullScreen: Boolean
    ): NotificationCompat.Builder {
        // Collapsed layout is fl only on API 28 to 30, with API 28 excluded on the brand matched
        // by isBrand; every other case, including API 31 and later, gets fn. For example API 29 on
        // any device gives fl, while API 28 on that brand gives fn.
        var pickLayout: Int
        if (Build.VERSION.SDK_INT >= 28 && (!DeviceCheck.isBrand("") || Build.VERSION.SDK_INT != 28) && Build.VERSION.SDK_INT < 31) {
            pickLayout = R.layout.fl
        } else {
            pickLayout = R.layout.fn
        }
        // Expanded layout is fn only on that brand at API 27 or lower, and fl everywhere else.
        val inboxLayout: Int
        if (DeviceCheck.isBrand("") && Build.VERSION.SDK_INT <= 27) {
            inboxLayout = R.layout.fn
        } else {
            inboxLayout = R.layout.fl
        }

        val pickView = createRemoteViews(context, pickLayout, message)
        val inboxView = createRemoteViews(context, inboxLayout, message)

        val homeAction = StringDecoder.decodeXor("", "")

        // Intents passed to getActivities form a back stack in this order: home screen first, then
        // the optional destination, then the landing activity, which is the one shown on top after
        // a tap.
        val intentBatch = ArrayList<Intent>()
        // CLEAR_TASK together with NEW_TASK makes the first intent of the stack replace any
        // existing task of the app.
        intentBatch.add(
            MainActivity.buildIntent(context, homeAction)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )

        // The message title serves as the push type key, not as display text; the visible text
        // comes from the payload in createRemoteViews.
        val pushType = message.title
        // An alias type opens the same screen as its canonical type
        val effectiveId = if (pushType == PushConfig2.channelSuffix) PushConfig2.channelPrefix else pushType

        // Each branch builds the intent for one push type, and an unrecognized type yields null,
        // in which case the stack holds only the home and landing intents. Some branches call the
        // same launcher with different arguments, so the type decides both the screen and the
        // value it receives.
        val destIntent: Intent? = when (effectiveId) {
            StringDecoder.decodeXor("", "") -> {
                IntentFactory.createIntent(context, "")
            }
            StringDecoder.decodeXor("", "") -> {
                BatteryFeatures.createFor(
                    StringDecoder.decodeXor("", "")
                ).intentBuilder.invoke(context, StringDecoder.decodeXor("", ""), "")
            }
            StringDecoder.decodeXor("", "") -> {
                BatteryFeatures.createFor(
                    StringDecoder.decodeXor("", "")
                ).intentBuilder.invoke(context, StringDecoder.decodeXor("", ""), "")
            }
            // This branch and a later one read a stored value from PushConfig preferences and pass
            // it to the same launcher, differing only in the final boolean, true here and false
            // there; a missing key yields the empty default rather than null.
            StringDecoder.decodeXor("", "") -> {
                val sdPrefKey = PushConfig.getPrefs().getString(
                    StringDecoder.decodeXor("", ""), ""
                )!!
                AppFilesActivity.createIntent(
                    context,
                    sdPrefKey,
                    StringDecoder.decodeXor("", ""),
                    true
                )
            }
            StringDecoder.decodeXor("", "") -> {
                PhotoScanActivity.buildIntent(context, StringDecoder.decodeXor("", ""))
            }
            StringDecoder.decodeXor("", "") -> {
                PhotoResultActivity.createIntent(context, StringDecoder.decodeXor("", ""))
            }
            StringDecoder.decodeXor("", "") -> {
                val sdPrefKey = PushConfig.getPrefs().getString(
                    StringDecoder.decodeXor("", ""), ""
                )!!
                AppFilesActivity.createIntent(
                    context,
                    sdPrefKey,
                    StringDecoder.decodeXor("", ""),
                    false
                )
            }
            StringDecoder.decodeXor("", "") -> {
                FileCleanActivity.createIntent(context, StringDecoder.decodeXor("", ""))
            }
            StringDecoder.decodeXor("", "") -> {
                FileScanActivity.createIntent(context, StringDecoder.decodeXor("", ""))
            }
            StringDecoder.decodeXor("", "") -> {
                FileResultActivity.createIntent(context, StringDecoder.decodeXor("", ""))
            }
            StringDecoder.decodeXor("", "") -> {
                // Built directly instead of through a launcher helper; NEW_TASK is needed when an
                // activity is started from a non-activity context such as a service or receiver,
                // so it is added only then.
                val customIntent = Intent(context, PhotoViewActivity::class.java)
                if (context !is AppCompatActivity) {
                    customIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                customIntent.putExtra(
                    StringDecoder.decodeXor("", ""),
                    StringDecoder.decodeXor("", "")
                )
                customIntent
            }
            StringDecoder.decodeXor("", "") -> {
                FileListActivity.createIntent(context, StringDecoder.decodeXor("", ""))
            }
            StringDecoder.decodeXor("", "") -> {
                PhotoScanActivity.buildIntent(context, StringDecoder.decodeXor("", ""))
            }
            StringDecoder.decodeXor("", "") -> {
                PhotoListActivity.createIntent(context, StringDecoder.decodeXor("", ""))
            }
            else -> null
        }

        // Extras tag the destination with the push type and with whether it was shown full-screen,
        // so the opened screen can tell how it was launched.
        if (destIntent != null) {
            destIntent.putExtra(
                StringDecoder.decodeXor("", ""),
                StringDecoder.decodeXor("", "") + pushType
            )
            destIntent.putExtra(
                StringDecoder.decodeXor("", ""),
                pushType
            )
            destIntent.putExtra(
                StringDecoder.decodeXor("", ""),
                StringDecoder.decodeXor("", "")
            )
            destIntent.putExtra(
                StringDecoder.decodeXor("", ""),
                if (fullScreen) {
                    StringDecoder.decodeXor("", "")
                } else {
                    StringDecoder.decodeXor("", "")
                }
            )
            // Only the scheduled, triggered and remote PushGroup tags are passed through in this
            // extra; any other source tag becomes an empty string here, while the delete intent
            // below receives sourceTag unchanged.
            val isMarketing = PushGroup.SCHEDULED.tag == sourceTag
                || PushGroup.TRIGGERED.tag == sourceTag
                || PushGroup.REMOTE.tag == sourceTag
            destIntent.putExtra(
                StringDecoder.decodeXor("", ""),
                if (isMarketing) sourceTag else ""
            )
            intentBatch.add(destIntent)
        }

        // Added even when destIntent is null, so a tap always ends on the landing activity.
        intentBatch.add(
            PushLandingActivity.createIntent(context, homeAction, pushType)
        )

        // The request code is derived from the push type, so each type gets its own PendingIntent,
        // and FLAG_UPDATE_CURRENT makes a repeat of the same type replace the earlier extras
        // instead of creating a second one. A mutability flag must be set when targeting API 31 or
        // later.
        val pendingAction = PendingIntent.getActivities(
            context,
            PushConfig2.codeFor(pushType),
            intentBatch.toTypedArray(),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(context, threadId)
        builder.setCustomContentView(pickView)
        builder.setCustomBigContentView(inboxView)
        builder.setContentIntent(pendingAction)

        // Implicit broadcast fired when the user dismisses the notification; it carries the push
        // type, the full-screen flag and the unfiltered source tag.
        val dismissIntent = Intent(
            StringDecoder.decodeXor("", "")
        )
        dismissIntent.putExtra(
            StringDecoder.decodeXor("", ""),
            pushType
        )
        dismissIntent.putExtra(
            StringDecoder.decodeXor("", ""),
            if (fullScreen) {
                StringDecoder.decodeXor("", "")
            } else {
                StringDecoder.decodeXor("", "")
            }
        )
        dismissIntent.putExtra(
            StringDecoder.decodeXor("", ""),
            sourceTag
        )
        // Shares the request code with the content intent; one is an activity PendingIntent and
        // the other a broadcast, so the system keeps them apart.
        val deletePending = PendingIntent.getBroadcast(
            context,
            PushConfig2.codeFor(pushType),
            dismissIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        builder.setDeleteIntent(deletePending)

        builder.setSmallIcon(R.drawable.il)
        builder.setGroup(threadId)
        builder.setGroupSummary(false)
        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true)
        // Full-screen mode adds a third layout for heads-up display and reuses the tap
        // PendingIntent as the full-screen intent, with the true argument marking it high
        // priority.
        if (fullScreen) {
            builder.setCustomHeadsUpContentView(
                createRemoteViews(
                    context,
                    R.layout.fm,
                    message
                )
            )
            builder.setFullScreenIntent(pendingAction, true)
        }

        // The timestamp is taken when the builder is made, not when the notification is posted.
        builder.setWhen(System.currentTimeMillis())
        return builder
    }

    /**
     * Builds one RemoteViews for the given layout, which must contain the lk, xx and xw views;
     * message.payload must be non-null or the !! throws.
     */
    fun createRemoteViews(
        context: Context,
        layoutId: Int,
        message: PushMessage
    ): RemoteViews {
        val remoteView = RemoteViews(context.packageName, layoutId)
        val content = message.payload!!
        // The default image is the payload's resource code; for one push type it may be replaced
        // below.
        remoteView.setImageViewResource(R.id.lk, content.code)
        if (message.title == StringDecoder.decodeXor("", "")) {
            val prefs = PushConfig.getPrefs()
            // The stored value is used as a package name for the app icon lookup; when it is empty
            // the default image from content.code stays.
            val thumbUri = prefs.getString(StringDecoder.decodeXor("", ""), "")!!
            if (thumbUri.isNotEmpty()) {
                var resultIcon: Bitmap? = null
                if (TextUtils.isEmpty(thumbUri)) {
                    resultIcon = ThumbnailLoader.placeholder()
                } else {
                    try {
                        var fallback: Bitmap?
                        if (Build.VERSION.SDK_INT >= 26) {
                            fallback = ThumbnailLoader.loadAppIcon(
                                AppContext.application.packageManager,
                                thumbUri
                            )
                        } else {
                            fallback = (AppContext.application.packageManager.getApplicationIcon(thumbUri) as BitmapDrawable).bitmap
                        }
                        if (fallback != null) {
                            // 139 dp converted to pixels for the current screen, e.g. a density of
                            // 3.0 gives 417 px, and the icon is resized to a square of that size.
                            val displayPx = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 139f,
                                AppContext.application.resources.displayMetrics
                            ).toInt()
                            val scaled = ThumbnailLoader.resize(fallback, displayPx, displayPx)
                            // A copy of the scaled bitmap is used when it exists and is not
                            // recycled; otherwise the unscaled icon is kept.
                            var picked: Bitmap? = fallback
                            if (scaled != null && !scaled.isRecycled) {
                                picked = scaled.copy(scaled.config, false)
                            }
                            if (picked != null && !picked.isRecycled) {
                                resultIcon = picked
                            }
                        }
                    } catch (oom: OutOfMemoryError) {
                        // Out-of-memory during loading or scaling is caught so the views still
                        // build, after which the garbage collector is asked to run.
                        oom.printStackTrace()
                        System.gc()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } catch (init: ExceptionInInitializerError) {
                        init.printStackTrace()
                    }
                    // Any failure or null result falls back to the placeholder bitmap.
                    if (resultIcon == null) {
                        resultIcon = ThumbnailLoader.placeholder()
                    }
                }
                // A result equal to the placeholder becomes null, and setting a null bitmap leaves
                // the ImageView with no image instead of the resource set from content.code.
                if (resultIcon == ThumbnailLoader.placeholder()) {
                    resultIcon = null
                }
                remoteView.setImageViewBitmap(R.id.lk, resultIcon)
            }
        }
        // The label is parsed as HTML so its markup renders as styled text, while the detail is
        // set as plain text.
        val spanHead: Spanned = content.label.parseAsHtml()
        remoteView.setTextViewText(R.id.xx, spanHead)
        remoteView.setTextViewText(R.id.xw, content.detail)
        return remoteView
    }

    @JvmStatic
    fun notifyCompat(
        context: Context,
        noteId: Int,
        notification: Notification
    ) {
        // Below API 26 the notification is posted without a permission check; from API 26 it is
        // posted only when checkSelfPermission returns 0, PERMISSION_GRANTED, and otherwise
        // nothing is posted and no error is raised.
        if (Build.VERSION.SDK_INT < 26) {
            NotificationManagerCompat.from(context).notify(noteId, notification)
            NotificationManagerCompat.from(context).notify(noteId, notification)
        } else if (ContextCompat.checkSelfPermission(
                context,
                StringDecoder.decodeXor("", "")
            ) == 0
        ) {
            NotificationManagerCompat.from(context).notify(noteId, notification)
            NotificationManagerCompat.from(context).notify(noteId, notification)
        }
    }

    @JvmStatic
    fun canShowFullScreen(): Boolean {
        // The frequency check runs first, so a denied frequency returns false before any system
        // query.
        if (!PushConfig.isFrequencyAllowed()) {
            return false
        }
        // canUseFullScreenIntent exists only from API 34; below that full-screen use is allowed
        // once the frequency check passes, and each path logs before returning.
        if (Build.VERSION.SDK_INT >= 34) {
            val nm = AppContext.context().getSystemService(NotificationManager::class.java)
            if (!nm.canUseFullScreenIntent()) {
                val logger = Logging.instance
                logger.log(SharedHelpers.taggedLogMessage("", "", logger, "", ""))
                return false
            }
            val logger = Logging.instance
            logger.log(SharedHelpers.taggedLogMessage("", "", logger, "", ""))
        } else {
            val logger = Logging.instance
            logger.log(SharedHelpers.taggedLogMessage("", "", logger, "", ""))
        }
        return true
    }
}
