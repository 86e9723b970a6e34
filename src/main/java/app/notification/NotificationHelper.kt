package app.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.filecleaner.flavor.VirusConfirmHelper
import com.zaldero.cleaner.app.filecleaner.ui.NotificationClickActivity
import com.zaldero.cleaner.lib.utils.ThumbnailLoader

object NotificationHelper {
    val channelId: String
    val groupKey: String

    init {
        channelId = StringDecoder.decodeXor("", "")
        groupKey = StringDecoder.decodeXor("", "")
    }


    //=============================notification ui===============
    fun buildCleanerNotification(): Notification? {
        val collapsedRemoteViews = createRemoteViews(R.layout.ff)
        val expandedRemoteViews = createRemoteViews(R.layout.fg)

        ChannelCreator.createChannel(
            com.zaldero.cleaner.lib.utils.AppContext.currentContext(), StringDecoder.decodeXor(
                "",
                ""
            ), StringDecoder.decodeXor(
                "",
                ""
            )
        )
        val builder =
            NotificationCompat.Builder(com.zaldero.cleaner.lib.utils.AppContext.currentContext(),
                StringDecoder.decodeXor("", ""))
        builder.setOnlyAlertOnce(true)
        builder.setSmallIcon(R.mipmap.a5)
        builder.setWhen(System.currentTimeMillis())
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setCustomContentView(collapsedRemoteViews)
            builder.setCustomBigContentView(expandedRemoteViews)
        } else {
            builder.setCustomContentView(expandedRemoteViews)
        }
        builder.setGroup(groupKey)
        builder.setGroupSummary(false)
        builder.setPriority(2)
        builder.setOngoing(true)
        val notification = builder.build()
        notification.flags = notification.flags or Notification.FLAG_NO_CLEAR
        return notification
    }

    fun buildSecondaryNotification(): Notification? {
        val collapsedRemoteViews = createExpandedRemoteViews(R.layout.fz)
        val expandedRemoteViews = createExpandedRemoteViews(R.layout.g0)
        ChannelCreator.createChannel(com.zaldero.cleaner.lib.utils.AppContext.appContext,
            StringDecoder.decodeXor("",
                ""),
            StringDecoder.decodeXor("",
                ""))
        val builder =
            NotificationCompat.Builder(com.zaldero.cleaner.lib.utils.AppContext.currentContext(),
                StringDecoder.decodeXor("", ""))
        builder.setOnlyAlertOnce(true)
        builder.setSmallIcon(R.mipmap.a5)
        builder.setWhen(System.currentTimeMillis())
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setCustomContentView(collapsedRemoteViews)
            builder.setCustomBigContentView(expandedRemoteViews)
        } else {
            builder.setCustomContentView(expandedRemoteViews)
        }
        builder.setGroup(channelId)
        builder.setGroupSummary(false)
        builder.setPriority(2)
        builder.setOngoing(true)

        val notification = builder.build()
        notification.flags = notification.flags or Notification.FLAG_FOREGROUND_SERVICE
        return notification
    }

    private fun createRemoteViews(layoutId: Int): RemoteViews {
        val rv = RemoteViews(com.zaldero.cleaner.lib.utils.AppContext.appContext.packageName,
            layoutId)
        val intent = Intent(StringDecoder.decodeXor("",
            ""))
        intent.putExtra(StringDecoder.decodeXor("",
            ""),
            StringDecoder.decodeXor("", ""))
        // the hidden keys are one key: the code, which the receiver reads, is put last
        intent.putExtra(StringDecoder.decodeXor("", ""),
            5005)
        // From API 31 the broadcast intent is wrapped in an activity intent
        val pi: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val i2 = Intent(com.zaldero.cleaner.lib.utils.AppContext.appContext,
                NotificationClickActivity::class.java)
            i2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i2.putExtra(StringDecoder.decodeXor("", ""), intent)
            PendingIntent.getActivity(
                com.zaldero.cleaner.lib.utils.AppContext.currentContext(),
                10001,
                i2,
                PendingIntent.FLAG_IMMUTABLE
                        or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getBroadcast(
                com.zaldero.cleaner.lib.utils.AppContext.currentContext(),
                10001,
                intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        rv.setOnClickPendingIntent(R.id.pf, pi)

        val notificationItems = NotificationCache.getInstance()?.getSortedItems()!!
        rv.setTextViewText(R.id.xs, notificationItems.size.toString())

        val icons = ArrayList<String?>()
        val size = notificationItems.size
        var i = 0
        while (i < size) {
            val item = notificationItems[i]
            if (!icons.contains(item.packageName)) {
                icons.add(item.packageName)
            }
            if (icons.size == 4) {
                break
            }
            i++
        }
        rv.setTextViewText(R.id.xr,
            if (icons.size == 4)
                com.zaldero.cleaner.lib.utils.AppContext.appContext.getString(R.string.ld) else "")

        val iconCount = icons.size
        var i2 = 0
        while (i2 < iconCount) {
            val s = icons[i2]
            when (i2) {
                0 -> {
                    rv.setImageViewBitmap(R.id.lg, ThumbnailLoader.loadThumbnailBitmap(s))
                    rv.setImageViewBitmap(R.id.lh, null)
                    rv.setImageViewBitmap(R.id.li, null)
                }
                1 -> {
                    rv.setImageViewBitmap(R.id.lh, ThumbnailLoader.loadThumbnailBitmap(s))
                    rv.setImageViewBitmap(R.id.li, null)
                }
                2 -> rv.setImageViewBitmap(R.id.li, ThumbnailLoader.loadThumbnailBitmap(s))
                else -> {
                }
            }
            i2++
        }


        rv.setTextViewText(R.id.wp,
            com.zaldero.cleaner.lib.utils.AppContext.appContext.getString(R.string.le))
        rv.setTextViewText(R.id.dg,
            com.zaldero.cleaner.lib.utils.AppContext.appContext.getString(R.string.i1))
        return rv
    }

    private fun createExpandedRemoteViews(layoutId: Int): RemoteViews {
        val rv = RemoteViews(com.zaldero.cleaner.lib.utils.AppContext.appContext.packageName,
            layoutId)


        val pendingPhoto = createActionIntent(5000)
        rv.setOnClickPendingIntent(R.id.mw, pendingPhoto)

        val pendingManage = createActionIntent(5001)
        rv.setOnClickPendingIntent(R.id.mt, pendingManage)

        val pendingSuper = createActionIntent(5005)
        rv.setOnClickPendingIntent(R.id.mv, pendingSuper)

        val pendingRight = createActionIntent(5009)
        rv.setOnClickPendingIntent(R.id.mu, pendingRight)
        when (layoutId) {
            R.layout.fz -> {
                rv.setImageViewResource(R.id.mu, VirusConfirmHelper().getVirusIcon())
            }
            R.layout.g0 -> {
                rv.setTextViewText(R.id.y8,
                    com.zaldero.cleaner.lib.utils.AppContext.appContext.getString(R.string.lc))
                rv.setTextViewText(R.id.y5,
                    com.zaldero.cleaner.lib.utils.AppContext.appContext.getString(R.string.kp))
                rv.setTextViewText(R.id.y7,
                    com.zaldero.cleaner.lib.utils.AppContext.appContext.getString(R.string.n1))

                rv.setImageViewResource(R.id.jn, VirusConfirmHelper().getVirusIcon())
                rv.setTextViewText(R.id.y6,
                    com.zaldero.cleaner.lib.utils.AppContext.currentContext()
                        .getString(VirusConfirmHelper().getVirusName()))
            }
        }


        return rv
    }

    private fun createActionIntent(requestCode: Int): PendingIntent {
        val intent = Intent(StringDecoder.decodeXor("",
            ""))
        intent.putExtra(StringDecoder.decodeXor("", ""),
            requestCode)
        val pi: PendingIntent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val i2 = Intent(com.zaldero.cleaner.lib.utils.AppContext.appContext,
                NotificationClickActivity::class.java)
            i2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i2.putExtra(StringDecoder.decodeXor("", ""), intent)
            pi = PendingIntent.getActivity(
                com.zaldero.cleaner.lib.utils.AppContext.currentContext(),
                requestCode,
                i2,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            pi = PendingIntent.getBroadcast(
                com.zaldero.cleaner.lib.utils.AppContext.currentContext(),
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT)
        }

        return pi
    }
}
