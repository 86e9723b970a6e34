/*
 * Handles clicks for many screens in one View.OnClickListener. The creator passes a kind code, a
 * target and a payload, and onClick casts both to the types that kind expects before acting. Most
 * branches open another activity, report the tap to a listener, or close a dialog after opening a
 * file. Several branches act only when PermissionUtil reports the permission as granted. A kind
 * must be paired with matching target and payload types, or the cast throws at click time.
 */
package app.base

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import app.adapter.FileGroupAdapter
import app.adapter.PhotoCategoryAdapter
import app.adapter.PhotoGroupAdapter2
import app.adapter.PhotoGroupAdapter3
import app.adapter.SimilarPhotoAdapter
import entity.ScanItem
import app.junk.result.CleanResultController
import app.junk.result.ClearFragment
import app.junk.result.WhatsAppCleanPresenter
import model.RecordGroup
import cleaner.config.EventLogger
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.StringListAdapter
import com.zaldero.cleaner.app.filecleaner.helper.FileOpenHelper
import com.zaldero.cleaner.app.filecleaner.ui.ProfessionalClearActivity
import com.zaldero.cleaner.app.fc.ui.RepeatFileActivity
import com.zaldero.cleaner.app.fc.ui.JunkCleanActivity
import com.zaldero.cleaner.app.fc.ui.photo.BasePhotoActivity
import com.zaldero.cleaner.app.fc.ui.photo.PhotoPagerActivity
import com.zaldero.cleaner.app.fc.ui.photo.PhotoCompressPreviewActivity
import com.zaldero.cleaner.app.fc.ui.photo.PhotoPreviewActivity
import com.zaldero.cleaner.app.fc.ui.photo.FC14PhotoListActivity
import com.zaldero.cleaner.app.main.HomeFragment2
import com.zaldero.cleaner.app.main.adapter.RepeatFileAdapter
import com.zaldero.cleaner.app.main.adapter.RepeatFileItem
import com.zaldero.cleaner.app.rcmd.RecommendActivity
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.utils.PermissionUtil
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalInfo
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo
import java.io.File

// One listener class shared by several screens; kind selects which handler runs.
class ClickDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val payload: Any,
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // Kinds 0 to 13 each have their own branch; any other value falls through to the else
        // branch.
        when (kind) {
            0 -> {
                // Kind 0 is created by BindingAdapter.onBindViewHolder with the adapter and the
                // bound holder.
                val adapter = target as BindingAdapter<Any, ViewDataBinding>
                val holder = payload as BindingHolder<ViewDataBinding>
                // The position is read again at click time because rows can move or disappear
                // after binding. The tap is dropped when there is no listener, the position is -1
                // or out of range, or the permission is missing.
                if (adapter.listener != null
                    && holder.bindingAdapterPosition >= 0
                    && holder.bindingAdapterPosition < adapter.items.size
                    && PermissionUtil.getInstance().isGranted
                ) {
                    adapter.listener!!.onItemClick(holder, holder.bindingAdapterPosition, adapter.items[holder.bindingAdapterPosition])
                }
            }

            1 -> {
                val adapter = target as StringListAdapter
                val holder = payload as StringListAdapter.TextViewHolder
                val listener = adapter.itemClickListener
                // Only the holder's adapter position reaches the listener; with no
                // itemClickListener set, nothing happens.
                if (listener != null) {
                    val position = holder.bindingAdapterPosition
                    val text = adapter.items!![holder.bindingAdapterPosition]
                    listener.onItemClick(position)
                }
            }

            2 -> {
                val adapter = target as PhotoCategoryAdapter
                val category = payload as PhotoSimilarCategory
                if (PermissionUtil.getInstance().isGranted) {
                    val context = adapter.context
                    val intent = Intent(context, FC14PhotoListActivity::class.java)
                    // Starting an activity from a non-activity context needs
                    // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
                    if (context !is AppCompatActivity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtra(StringDecoder.decode("", ""), adapter.label)
                    intent.putExtra(StringDecoder.decode("", ""), category.similarType)
                    context.startActivity(intent)
                }
            }

            3 -> {
                val adapter = target as PhotoGroupAdapter2
                val info = payload as PhotoSimilarItemInfo
                if (PermissionUtil.getInstance().isGranted) {
                    // Opens a preview of this one image, passing along the group title and the
                    // similarity type.
                    PhotoPreviewActivity.start(adapter.context, adapter.groupTitle, info.similarType,
                        info.imagePath, StringDecoder.decode("", ""))
                }
            }

            4 -> {
                val adapter = target as FileGroupAdapter
                val group = payload as RecordGroup
                val listener = adapter.listener
                // Works as a select-all toggle. showSelect ends up true only when some item is
                // unselected, so a fully selected group is cleared and any other group is fully
                // selected. An empty group changes nothing.
                var showSelect = true
                for (i in group.items.indices) {
                    if (!group.items[i].selected) {
                        showSelect = false
                        break
                    }
                }
                showSelect = !showSelect
                for (i in group.items.indices) {
                    group.items[i].selected = showSelect
                }
                // Selection is recalculated before the state-change notice goes out; listener must
                // be set here.
                listener!!.recalculateSelection()
                listener.notifySelectStateChanged()
            }

            5 -> {
                val adapter = target as FileGroupAdapter
                val item = payload as ScanItem
                val context = adapter.context
                val intent = Intent(context, PhotoPagerActivity::class.java)
                // Applies the same new-task rule as kind 2.
                if (context !is AppCompatActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra(StringDecoder.decode("", ""), adapter.title)
                // Passes the clicked file's path and the adapter's subtitle under the
                // BasePhotoActivity extra keys.
                intent.putExtra(BasePhotoActivity.EXTRA_KEY, item.path)
                intent.putExtra(BasePhotoActivity.EXTRA_PHOTO, adapter.subtitle)
                context.startActivity(intent)
            }

            6 -> {
                val adapter = target as PhotoGroupAdapter3
                val info = payload as ImageInfo
                if (PermissionUtil.getInstance().isGranted) {
                    PhotoCompressPreviewActivity.start(adapter.context, info)
                }
            }

            7 -> {
                val adapter = target as SimilarPhotoAdapter
                val info = payload as PhotoSimilarItemInfo
                if (PermissionUtil.getInstance().isGranted) {
                    // Selection is reported to the adapter's listener instead of opening a screen.
                    adapter.listener.onPhotoSelected(info)
                }
            }

            8 -> {
                val activity = target as BasePhotoActivity<*, *>
                // A one-element array serves as a mutable flag shared with whoever created this
                // listener; setting index 0 to true marks the scan as canceled.
                val canceledHolder = payload as BooleanArray
                // The steps run in order: stop any running similar-photo scan, mark it canceled,
                // dismiss the progress dialog (which must exist), then return the screen to its
                // scan view and reload its data.
                activity.photoSimilar?.stop()
                canceledHolder[0] = true
                activity.progressDialog!!.dismissAllowingStateLoss()
                activity.showScanView()
                activity.setupData()
            }

            9 -> {
                val presenter = target as WhatsAppCleanPresenter
                val fileInfo = payload as ProfessionalInfo
                AnalyticsHelper.reportCloseTap(presenter.activity)
                run {
                    val gd = presenter.activity as ProfessionalClearActivity
                    // Kinds 9 to 11 share one pattern: report the tap, set stateRestored on the
                    // hosting activity, and open the file with that activity's feature name and
                    // extras. They then dismiss the dialog and clear its field. The host activity
                    // must be the exact subclass cast here.
                    gd.stateRestored = true
                    FileOpenHelper.openFile(presenter.activity, fileInfo.path, gd.getFeatureName(), gd.extraText, gd.extraValue)
                }
                presenter.scanDialog!!.dismissAllowingStateLoss()
                presenter.scanDialog = null
            }

            10 -> {
                val controller = target as CleanResultController
                val item = payload as RepeatFileItem
                run {
                    val i = controller.activity as RepeatFileActivity
                    i.stateRestored = true
                    AnalyticsHelper.reportCloseTap(controller.activity)
                    // Joins directory and file name, so /storage/DCIM and a.jpg give
                    // /storage/DCIM/a.jpg.
                    val path = item.info.path + File.separator + item.info.filename
                    FileOpenHelper.openFile(controller.activity, path, i.getFeatureName(), i.extraText, i.extraValue)
                }
                controller.infoDialog!!.dismissAllowingStateLoss()
                controller.infoDialog = null
            }

            11 -> {
                val fragment = target as ClearFragment
                val info = payload as TrashInfo
                AnalyticsHelper.reportCloseTap(fragment.activity)
                run {
                    // fragment.activity must be a JunkCleanActivity at this point.
                    val i = fragment.activity as JunkCleanActivity
                    i.stateRestored = true
                    FileOpenHelper.openFile(fragment.activity, info.path, i.getFeatureName(), i.extraText, i.extraValue)
                }
                fragment.tipDialog!!.dismissAllowingStateLoss()
                fragment.tipDialog = null
            }

            12 -> {
                val fragment = target as HomeFragment2
                val values = payload as List<String>
                // Only the first string is used; an empty list throws.
                fragment.trackEvent(values[0])
            }

            13 -> {
                val adapter = target as RepeatFileAdapter
                val item = payload as RepeatFileItem
                val listener = adapter.listener
                // With no listener set, the click is ignored.
                listener?.onClick(item)
            }

            else -> {
                // Reached by every kind outside 0 to 13: closes the activity first, then logs the
                // payload string as an event, passing true.
                val activity = target as RecommendActivity
                val action = payload as String
                activity.finish()
                EventLogger.logEventSecondary(action, true)
            }
        }
    }
}
