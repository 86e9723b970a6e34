package androidx.constraintlayout.motion.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.g2_2
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.butter.junk.cleaner.phone.R
import com.facebook.m0_2
import com.facebook.n0_2
import com.google.common.util.concurrent.d2_2
import com.qihoo.cleandroid.sdk.i.IPhotoCompressBase
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import com.zaldero.cleaner.app.filecleaner.ui.ScanListActivity
import com.zaldero.cleaner.app.filecleaner.ui.ItemListActivity
import com.zaldero.cleaner.app.filecleaner.ui.VirusItemActivity
import com.zaldero.cleaner.app.fc.ui.photo.CompressPreviewActivity
import com.zaldero.cleaner.app.fc.ui.photo.PhotoCompressActivity
import com.zaldero.cleaner.app.fc.model.data.fc11.VirusItemBase
import com.zaldero.cleaner.lib.utils.ThreadUtils
import com.zaldero.cleaner.lib.utils.ScanResultHolder
import com.zaldero.cleaner.lib.utils.ScanItem
import com.dashi.sirius.android.core.talk.TalkMessage
import config.ListProvider
import app.crash2.CrashGuard
import app.databinding.PhotoCompressBinding
import org.json.JSONException
import talk.TalkHandler

class f0_2(@JvmField val a: Int, @JvmField val b_4: Any?, @JvmField val c: Any?) : Runnable{
    override fun run() {
        when(a){
            1->(b_4 as androidx.core.content.res.i_2.f_2).d(c as Typeface)
            2->{
                val dispatchQueue = b_4 as androidx.lifecycle.i_2
                val runnable = c as Runnable
                check(dispatchQueue.d.offer(runnable)) { "cannot enqueue any more runnables" }
                dispatchQueue.a()
            }
            3->(b_4 as androidx.media3.exoplayer.audio.j_2.a_2).b.f()
            6->ProfileInstallerInitializer.b(b_4 as ProfileInstallerInitializer, c as Context)
            7->{
                val client = b_4 as androidx.room.q0_2
                val tables = c as Array<String>
                val tracker = client.b
                val tableNames = tables.copyOf()
                synchronized(tracker.k) {
                    for (entry in tracker.k) {
                        val observer = entry.key
                        val wrapper = entry.value
                        if (observer !is androidx.room.q0_2.a) {
                            wrapper.b(tableNames)
                        }
                    }
                }
            }
            8->{
                val command = b_4 as Runnable
                val executor = c as androidx.room.a2_2
                try {
                    command.run()
                } finally {
                    executor.a()
                }
            }
            9->{
                val workerWrapper = b_4 as androidx.work.impl.r0_2
                val future = c as d2_2<*>
                if (workerWrapper.q.isCancelled) {
                    future.cancel(true)
                }
            }
            10->{
                val listeners = b_4 as List<androidx.work.impl.constraints.a_2<Any?>>
                val tracker = c as androidx.work.impl.constraints.trackers.h_2<Any?>
                for (listener in listeners) {
                    listener.a(tracker.e)
                }
            }
            11->{
                val foregroundRunnable = b_4 as androidx.work.impl.utils.k0_2
                val future = c as androidx.work.impl.utils.futures.c_2<Any?>
                if (!foregroundRunnable.a.isCancelled) {
                    future.j(foregroundRunnable.d.foregroundInfoAsync)
                } else {
                    future.cancel(true)
                }
            }
            12->{
                val worker = b_4 as ConstraintTrackingWorker
                val innerFuture = c as d2_2<androidx.work.o_2.a_2>
                synchronized(worker.b) {
                    if (worker.c) {
                        worker.d.h(androidx.work.o_2.a_2.b_2())
                    } else {
                        worker.d.j(innerFuture)
                    }
                }
            }
            13->AppLovinFullscreenActivity.a(b_4 as AppLovinFullscreenActivity, c as Long)
            14->com.applovin.impl.adview.a_2.p(b_4 as com.applovin.impl.adview.a_2, c as AppLovinAd)
            15->com.applovin.impl.adview.a_2.n(b_4 as com.applovin.impl.adview.a_2, c as WebView)
            16->com.applovin.impl.adview.a_2.e(b_4 as com.applovin.impl.adview.a_2, c as MotionEvent)
            17->com.applovin.impl.sdk.nativeAd.b_2.e(b_4 as com.applovin.impl.sdk.nativeAd.b_2, c as AppLovinNativeAdImpl)
            18->ImageViewUtils.c(b_4 as ImageView, c as Bitmap)
            19->AppLovinAdapterAdViewListener.a(b_4 as AppLovinAdapterAdViewListener, c as AppLovinAd)
            20->{
                (b_4 as MutableList<ScanItem>).apply {
                    val screen = c as ScanListActivity
                    val scanItems = ScanResultHolder.getInstance().getItems()
                    val itemsNames = ListProvider.getNames()
                    for (i in 0 until itemsNames.size) {
                        val name = itemsNames[i]
                        for (j in 0 until scanItems.size) {
                            val item = scanItems[j]
                            if(name == item.name) this.add(item)
                        }
                    }
                    screen.items.addAll(this)
                    ThreadUtils.post(g2_2(screen, 21))
                }
            }
            21->(b_4 as ItemListActivity).adapter!!.setItems(c as List<VirusItemBase?>)
            22->(b_4 as VirusItemActivity).startItemAction(c as VirusItemBase)
            23->{
                val activity = b_4 as PhotoCompressActivity
                val result = c as IPhotoCompressBase.CompleteResultInfo?
                activity.compressing = false
                (activity.binding!! as PhotoCompressBinding).progressView.visibility = View.INVISIBLE
                if (result != null && !activity.isDestroyed && !activity.isFinishing) {
                    activity.getString(R.string.me, FormatUtils.formatTrashSize(activity.savedSize))
                    PhotoCompressActivity.showResult(activity, activity.savedSize)
                }
            }
            24->{
                val activity = b_4 as CompressPreviewActivity
                val result = c as IPhotoCompressBase.CompleteResultInfo?
                if (!activity.isDestroyed && !activity.isFinishing && result != null) {
                    val images = result.mList
                    if (images != null && images.size >= 2) {
                        val originalSize = (result.mList[0] as ImageInfo).mSize
                        val compressedSize = (result.mList[1] as ImageInfo).mSize
                        if (originalSize > 0L) {
                            val savedSize = originalSize - compressedSize
                            if (savedSize > 0L) {
                                val percentBinding = activity.binding!! as PhotoCompressBinding
                                val percent = (savedSize.toFloat() / originalSize * 100).toInt().toString() + "%"
                                percentBinding.percentText.text = percent
                            }
                        }
                        (activity.binding!! as PhotoCompressBinding).progressView.visibility = View.GONE
                        (activity.binding!! as PhotoCompressBinding).progressText.visibility = View.GONE
                        val sizeBinding = activity.binding!! as PhotoCompressBinding
                        val sizeText = activity.getString(R.string.lh, FormatUtils.formatTrashSize(compressedSize))
                        sizeBinding.sizeText.text = sizeText
                        val request = com.bumptech.glide.b_2.c(activity).c(activity)
                            .c((result.mList[1] as ImageInfo).mPath)
                            .g(com.bumptech.glide.load.engine.l_2.a).t().c()
                        request.B((activity.binding!! as PhotoCompressBinding).previewImage)
                    }
                }
            }
            25->(b_4 as TalkHandler).apply(c as TalkMessage)
            26->(b_4 as com.facebook.g_2).a(c as com.facebook.a_2.b_2?)
            27->{
                val applicationContext = b_4 as Context
                val applicationId = c as String
                val sdk = com.facebook.e0_2.a
                if (!CrashGuard.isCrashing(sdk)) {
                    try {
                        try {
                            val identifiers = com.facebook.internal.c_2.a_2.a(applicationContext)
                            val preferences = applicationContext.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                            val pingKey = applicationId + "ping"
                            val lastPing = preferences.getLong(pingKey, 0L)
                            val publishParams = try {
                                com.facebook.appevents.internal.d_2.a(
                                    com.facebook.appevents.internal.d_2.a_2.MOBILE_INSTALL_EVENT,
                                    identifiers,
                                    com.facebook.appevents.j_2.a_2.a(applicationContext),
                                    com.facebook.e0_2.h(applicationContext),
                                    applicationContext
                                )
                            } catch (e: JSONException) {
                                throw com.facebook.y_2("An error occurred while publishing install.", e)
                            }
                            val installReferrer = com.facebook.appevents.k_2.a_2.d()
                            if (installReferrer != null) {
                                publishParams.put("install_referrer", installReferrer)
                            }
                            val graphPath = String.format("%s/activities", applicationId)
                            val request = com.facebook.i0_2.c_2.h(null, graphPath, publishParams, null)
                            if (lastPing == 0L && request.c().c == null) {
                                val editor = preferences.edit()
                                editor.putLong(pingKey, System.currentTimeMillis())
                                editor.apply()
                                com.facebook.internal.o0_2.a_2.a(
                                    com.facebook.q0_2.APP_EVENTS,
                                    com.facebook.e0_2.b,
                                    "MOBILE_APP_INSTALL has been logged"
                                )
                            }
                        } catch (e: Exception) {
                            // errors while publishing are ignored
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(sdk, e)
                    }
                }
            }
            28->{
                val callbacks = b_4 as ArrayList<Pair<com.facebook.i0_2.b_2, n0_2>>
                val requests = c as m0_2
                for (pair in callbacks) {
                    pair.first.a(pair.second)
                }
                for (callback in requests.d) {
                    callback.a(requests)
                }
            }
            else->{
                val callback = b_4 as m0_2.a_2
                (callback as m0_2.c_2).b()
            }
        }
    }
}
