/*
 * Runs one of several small steps, picked by case, with b_4 and c as untyped inputs that each
 * branch casts to what it needs. Case 1 delivers a loaded font, 20 builds the removable list and
 * posts case 21 of AppRunnables to show it, 21 shows a given list, and 22 starts an item's action.
 * Cases 23 and 24 end photo compression on the list and preview screens, and 25 passes a message
 * to a TalkHandler. An unknown case does nothing, and an input of the wrong type fails at its
 * cast.
 */
package androidx.constraintlayout.motion.widget

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppRunnables
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zaldero.cleaner.app.fc.ui.AppUninstallListActivity
import com.zaldero.cleaner.app.fc.ui.RemovableItemsActivity
import com.zaldero.cleaner.app.fc.ui.photo.PhotoCompressPreviewActivity
import com.zaldero.cleaner.lib.utils.ThreadUtils
import com.butter.junk.cleaner.phone.R
import com.qihoo.cleandroid.sdk.i.IPhotoCompressBase
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import com.zaldero.cleaner.app.fc.ui.photo.PhotoCompressActivity
import com.zaldero.cleaner.app.fc.model.data.fc11.VirusItemBase
import com.zaldero.cleaner.lib.utils.ScanResultHolder
import com.zaldero.cleaner.lib.utils.ScanItem
import com.dashi.sirius.android.core.talk.TalkMessage
import config.ListProvider
import app.databinding.PhotoCompressBinding
import talk.TalkHandler

class MergedRunnables(@JvmField val case: Int, @JvmField val b_4: Any?, @JvmField val c: Any?) : Runnable{
    override fun run() {
        when(case){
            1->(b_4 as ResourcesCompat.FontCallback).onFontRetrieved(c as Typeface)
            // Matches scan results against ListProvider's names one name at a time, so the list
            // follows the names' order: every item with a matching name is added, a name listed
            // twice adds its items twice, and items matching no name are left out.
            20->{
                (b_4 as MutableList<ScanItem>).apply {
                    val screen = c as RemovableItemsActivity
                    val scanItems = ScanResultHolder.getInstance().getItems()
                    val itemsNames = ListProvider.getNames()
                    for (i in 0 until itemsNames.size) {
                        val name = itemsNames[i]
                        for (j in 0 until scanItems.size) {
                            val item = scanItems[j]
                            if(name == item.name) this.add(item)
                        }
                    }
                    // The matches are added to whatever screen.items already holds; the posted
                    // case 21 of AppRunnables then replaces the adapter's rows and shows the empty
                    // layout when there are none.
                    screen.items.addAll(this)
                    ThreadUtils.post(AppRunnables(screen, 21))
                }
            }
            21->(b_4 as RemovableItemsActivity).adapter!!.replaceItems(c as List<ScanItem>)
            22->(b_4 as AppUninstallListActivity).startItemAction(c as VirusItemBase)
            23->{
                val activity = b_4 as PhotoCompressActivity
                val result = c as IPhotoCompressBase.CompleteResultInfo<*>?
                activity.compressing = false
                activity.binding!!.containerLayout.visibility = View.INVISIBLE
                if (result != null && !activity.isDestroyed && !activity.isFinishing) {
                    activity.getString(R.string.me, FormatUtils.formatTrashSize(activity.savedSize))
                    PhotoCompressActivity.showResult(activity, activity.savedSize)
                }
            }
            24->{
                val activity = b_4 as PhotoCompressPreviewActivity
                val result = c as IPhotoCompressBase.CompleteResultInfo<*>?
                if (!activity.isDestroyed && !activity.isFinishing && result != null) {
                    val images = result.mList
                    // Needs at least two images, with index 0 read as the original and 1 as the
                    // compressed copy; with fewer, the screen is left as it is.
                    if (images != null && images.size >= 2) {
                        val originalSize = (result.mList[0] as ImageInfo).mSize
                        val compressedSize = (result.mList[1] as ImageInfo).mSize
                        // The zero check keeps the division defined. The percent is truncated:
                        // 1000 bytes compressed to 400 saves 600, and 600/1000*100 gives "60%";
                        // compressed to 997 gives 0.3, shown as "0%". When nothing is saved, the
                        // percent text is not changed.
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
                        // The size line shows the compressed size; the progress views are hidden
                        // whether or not a percent was shown.
                        val sizeText = activity.getString(R.string.lh, FormatUtils.formatTrashSize(compressedSize))
                        sizeBinding.sizeView.text = sizeText
                        // Glide loads the compressed file into the preview, cropped to fill and
                        // without animation, caching both the source and the decoded result on
                        // disk.
                        val request = Glide.with(activity)
                            .load((result.mList[1] as ImageInfo).mPath)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().centerCrop()
                        request.into((activity.binding!! as PhotoCompressBinding).previewView)
                    }
                }
            }
            25->(b_4 as TalkHandler).apply(c as TalkMessage)
        }
    }
}
