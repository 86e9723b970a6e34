/*
 * Routes one View click to one of many unrelated screen actions, chosen by the integer actionId
 * fixed at construction and applied to target, which each branch casts to the type it expects. A
 * mismatched actionId and target type is not caught when the listener is created; it throws
 * ClassCastException at click time. Branches share no state with each other: each reads or writes
 * fields of its own target, preferences through Prefs, and events through AnalyticsTracker.
 * Branches 4 and 6 build a CommonDialog whose buttons are further listeners bound to the same
 * presenter, each with its own action number.
 */
package com.applovin.mediation.nativeAds

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.util.EventLogHelpers
import app.junk.result.ClearFragment
import app.junk.result.ActionClickListener
import app.junk.result.KeyDismissListener
import app.junk.result.VideoCleanPresenter
import app.junk.result.ScanResultFragment
import presenter.PresenterAction
import presenter.DismissListener
import app.clean.FileSizeFormatter
import app.actions.CleanTask
import app.notification.NotificationPermissionHelper
import app.adapter.SelectableListAdapter
import app.crash2.CrashGuard
import ralvorio.SafeListProvider
import analytics.AnalyticsTracker
import prefs.Prefs
import com.applovin.mediation.adapters.SharedHelpers
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.fc.ui.VirusScanActivity
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.cusview.PermissionPromptView
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.dialog.FiveStarDialog
import com.zaldero.cleaner.app.fc.ui.RemovableItemsActivity
import com.zaldero.cleaner.app.fc.ui.JunkCleanActivity
import com.zaldero.cleaner.app.filecleaner.ui.SafeListSelectActivity
import com.zaldero.cleaner.app.fc.ui.VideoCleanActivity
import com.zaldero.cleaner.app.fc.ui.FeedbackActivity
import com.zaldero.cleaner.app.fc.ui.photo.FC14PhotoListActivity
import com.zaldero.cleaner.app.fc.ui.photo.PhotoCompressMenuActivity
import com.zaldero.cleaner.app.main.HomeFragment2
import com.zaldero.cleaner.app.main.guide.CleanScanAnimFragment
import com.zaldero.cleaner.app.main.guide.SimilarPhotoCleanAnimFragment
import com.zaldero.cleaner.app.main.guide.VirusScanAnimFragment
import com.zaldero.cleaner.app.tool.BindingViewHolder
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.utils.PermissionUtil
import com.zaldero.cleaner.lib.utils.MarketLauncher
import com.zaldero.cleaner.lib.utils.JsonUtil
import com.zaldero.cleaner.lib.log.Logger
import com.facebook.internal.WebDialog
import com.facebook.login.widget.ToolTipPopup
import com.qihoo.cleandroid.sdk.i.IPhotoCompressBase

// Shared click listener; actionId selects which screen's action runs on the given target.
class MergedClickListeners(@JvmField val target: Any, @JvmField val actionId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Only branch 7 uses the view argument, which it forwards; every other branch acts on
        // target alone.
        when (actionId) {
            1 -> {
                // The prompt's own permission listener is notified first, before any settings
                // screen is opened, and a null listener is simply skipped.
                val promptView = target as PermissionPromptView
                val listener = promptView.mOnPermClickListener
                listener?.onPermClick()
                val context = promptView.context
                // An AppCompatActivity context is handed to NotificationPermissionHelper, while
                // any other context builds the settings intent here; in both paths nothing opens
                // unless NotificationPermissionHelper.instance is non-null.
                if (context is AppCompatActivity) {
                    val instance = NotificationPermissionHelper.instance
                    if (instance != null) {
                        NotificationPermissionHelper.openNotificationSettings(context)
                    }
                } else {
                    val instance = NotificationPermissionHelper.instance
                    if (instance != null) {
                        try {
                            val intent = Intent()
                            // API 26 and above put only the package name as an extra, while older
                            // releases put the package name and the app uid under separate keys.
                            if (Build.VERSION.SDK_INT >= 26) {
                                intent.action = StringDecoder.decodeXor("", "")
                                intent.putExtra(
                                    StringDecoder.decodeXor("", ""), context.packageName
                                )
                            } else {
                                intent.action = StringDecoder.decodeXor("", "")
                                intent.putExtra(
                                    StringDecoder.decodeXor("", ""),
                                    context.packageName
                                )
                                intent.putExtra(
                                    StringDecoder.decodeXor("", ""),
                                    context.applicationInfo.uid
                                )
                            }
                            // A failure to start the activity, such as no activity resolving the
                            // intent, drops to the catch block below rather than escaping the
                            // click.
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // The fallback adds FLAG_ACTIVITY_NEW_TASK because this context is not
                            // an AppCompatActivity, and runCatching swallows a second failure so
                            // the click never throws from here.
                            runCatching {
                                val intent = Intent()
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.action = StringDecoder.decodeXor("", "")
                                // Uri.fromParts takes a scheme, the package name as the
                                // scheme-specific part, and no fragment.
                                intent.data = Uri.fromParts(
                                    StringDecoder.decodeXor("", ""),
                                    context.packageName,
                                    null
                                )
                                context.startActivity(intent)
                            }
                        }
                    }
                }
                // Logged after both paths, whether or not a settings screen opened, with the
                // prompt's from value as the parameter.
                AnalyticsTracker.getInstance().logEventWithParam(
                    StringDecoder.decodeXor("", ""),
                    StringDecoder.decodeXor("", ""), promptView.from
                )
            }

            2 -> {
                val dialog = target as FiveStarDialog
                // A rating below 5, for example 4, opens FeedbackActivity, and only a rating of 5
                // takes the store path; binding!! throws if the view binding is already null.
                if (dialog.binding!!.contentView.getRating() < 5) {
                    EventLogHelpers.trackHiddenEvent(
                        "", "", AnalyticsTracker.getInstance(),
                        StringDecoder.decodeXor("", "")
                    )
                    val context = dialog.requireContext()
                    context.startActivity(Intent(context, FeedbackActivity::class.java))
                } else {
                    // The rate listener is notified before the preference is written and before
                    // the store opens.
                    val rateListener = dialog.rateListener
                    rateListener?.onRate()
                    AnalyticsTracker.getInstance()
                        .logEvent(
                            StringDecoder.decodeXor("", ""),
                            StringDecoder.decodeXor("", "")
                        )
                    // Only the five-star path sets user_already_scored to true; the feedback path
                    // leaves it unchanged.
                    Prefs.putBoolean("user_already_scored", null, true)
                    MarketLauncher.openMarket(
                        dialog.context,
                        dialog.requireContext().packageName,
                        StringDecoder.decodeXor("", "")
                    )
                }
                // Runs after both paths; dismissAllowingStateLoss avoids the IllegalStateException
                // that dismiss throws once the host has saved its state.
                dialog.dismissAllowingStateLoss()
            }

            3 -> {
                val screen = target as RemovableItemsActivity
                val logKey: String = StringDecoder.decodeXor("", "")
                val greater: String = StringDecoder.decodeXor("", "")
                // The event carries target and extraText in that order; the same two fields are
                // read again below to fill the intent.
                AnalyticsTracker.getInstance().logEventWithParams(logKey, greater, arrayOf(screen.target, screen.extraText))
                val fileType = screen.target
                val from = screen.extraText
                val intent = Intent(screen, SafeListSelectActivity::class.java)
                intent.putExtra(StringDecoder.decodeXor("", ""), from)
                // The file type goes through AnalyticsHelper.normalizeName, while from is passed
                // unchanged.
                intent.putExtra(StringDecoder.decodeXor("", ""), AnalyticsHelper.normalizeName(fileType))
                // Request code 1002 marks this launch when the result comes back; branch 5 ends
                // SafeListSelectActivity with setResult(-1).
                screen.startActivityForResult(intent, 1002)
            }

            4 -> {
                val screen = target as JunkCleanActivity
                // Without permission the click does nothing and no dialog is shown.
                val permissionUtil: Boolean = PermissionUtil.getInstance().hasPermission()
                if (permissionUtil) {
                    val clearFragment: ClearFragment = screen.helper as ClearFragment
                    // Each guard here stops silently: the fragment must be attached, its activity
                    // non-null and that activity not finishing before a dialog is shown on it.
                    if (clearFragment.isAttached) {
                        val clearActivity = clearFragment.activity
                        if (clearActivity != null) {
                            val clearActivityInstance = clearActivity as JunkCleanActivity
                            if (!clearActivityInstance.isFinishing) {
                                val builder: CommonDialog.Builder = CommonDialog.Builder()
                                val title: String = clearActivityInstance.getString(R.string.cg)
                                val params = builder.params
                                params.titleText = title
                                params.messageText = clearActivityInstance.getString(R.string.jd)
                                val formattedSize: String = FileSizeFormatter.formatSize(clearFragment.totalSize)
                                // The dialog is built before the positive text and both buttons
                                // are set on params; keep this order unless the way
                                // CommonDialog.Builder reads params has been checked.
                                clearFragment.exitDialog = builder.build()
                                // The positive label is the total size as formatted by
                                // FileSizeFormatter.formatSize from clearFragment.totalSize.
                                params.positiveButtonText = formattedSize
                                builder.setMessageColor()
                                // Negative maps to PresenterAction action 1, positive to action 2,
                                // and the key listener to DismissListener action 1; those numbers
                                // pick the behaviour inside the listener classes.
                                builder.setNegativeButton(
                                    clearActivityInstance.getString(R.string.j1),
                                    PresenterAction(clearFragment, 1)
                                )
                                params.keyListener = DismissListener(clearFragment, 1)
                                builder.setPositiveButton(
                                    clearActivityInstance.getString(R.string.j0),
                                    PresenterAction(clearFragment, 2)
                                )
                                // In this branch the delete-end report is sent before the dialog
                                // is shown.
                                AnalyticsHelper.reportDeleteEnd(clearActivity)
                                // exitDialog was assigned from build a few lines above, so this !!
                                // fails only if build returned null.
                                val dialog = clearFragment.exitDialog!!
                                val fragmentManager = clearActivityInstance.supportFragmentManager
                                dialog.show(fragmentManager, StringDecoder.decodeXor("", ""))
                            }
                        }
                    }
                }
            }

            5 -> {
                val screen = target as SafeListSelectActivity
                val selectedItems = screen.selectedItems
                // A serialization failure logs its message and yields null, so the preference
                // below is written in both cases.
                val json: String? = try {
                    JsonUtil.instance.toJson(selectedItems)
                } catch (e: Exception) {
                    Logger.log("", e.message)
                    null
                }
                Prefs.putString(SafeListProvider.PREF_KEY, json, null)
                // Unlike the JSON step, this requires selectedItems to be non-null and throws
                // otherwise.
                val list = screen.selectedItems!!
                // One analytics event is sent per selected item, each labelled with that item; an
                // empty list sends none.
                for (item in list) {
                    SharedHelpers.trackHiddenLabeledEvent(
                        "",
                        "",
                        AnalyticsTracker.getInstance(),
                        StringDecoder.decodeXor("", ""),
                        item
                    )
                }
                // -1 is Activity.RESULT_OK, which reaches the caller's onActivityResult, for
                // example under request code 1002 from branch 3.
                screen.setResult(-1)
                screen.finish()
            }

            6 -> {
                val screen = target as VideoCleanActivity
                // Follows branch 4 on a VideoCleanPresenter: the dialog is kept in progressDialog,
                // its size comes from selectedSize, and its listeners are ActionClickListener and
                // KeyDismissListener.
                if (PermissionUtil.getInstance().hasPermission()) {
                    val selectedItems: VideoCleanPresenter = screen.helper as VideoCleanPresenter
                    if (selectedItems.isAttached) {
                        val builder: CommonDialog.Builder = CommonDialog.Builder()
                        // There is no finishing check here, and activity!! throws if the presenter
                        // has no activity.
                        val presenterActivity = selectedItems.activity!!
                        val activity = presenterActivity as VideoCleanActivity
                        val title: String = activity.getString(R.string.cg)
                        val params = builder.params
                        params.titleText = title
                        params.messageText = activity.getString(R.string.jd)
                        val formattedSize: String = FileSizeFormatter.formatSize(selectedItems.selectedSize)
                        selectedItems.progressDialog = builder.build()
                        params.positiveButtonText = formattedSize
                        builder.setMessageColor()
                        builder.setNegativeButton(
                            activity.getString(R.string.j1),
                            ActionClickListener(selectedItems, 1)
                        )
                        params.keyListener = KeyDismissListener(selectedItems, 1)
                        builder.setPositiveButton(
                            activity.getString(R.string.j0),
                            ActionClickListener(selectedItems, 2)
                        )
                        // progressDialog was assigned from build above; the dialog is shown under
                        // VideoCleanPresenter.TAG.
                        val dialog = selectedItems.progressDialog!!
                        val fragmentManager = activity.supportFragmentManager
                        dialog.show(fragmentManager, VideoCleanPresenter.TAG)
                        // Here the delete-end report follows show, while branch 4 reports before
                        // show.
                        AnalyticsHelper.reportDeleteEnd(presenterActivity)
                    }
                }
            }

            7 -> {
                // A null clickListener makes the click a no-op.
                val listener = (target as SelectableListAdapter).clickListener
                listener?.onClick(view)
            }

            8 -> {
                val screen = target as FC14PhotoListActivity
                // Setting pressed before performClick makes the checkbox show its pressed state
                // and toggle as if tapped, running its own click listener.
                screen.binding!!.enableCheckBox.isPressed = true
                screen.binding!!.enableCheckBox.performClick()
            }

            9 -> {
                val screen = target as PhotoCompressMenuActivity
                // Reads the stored delete-original flag, true when unset, which the lines below
                // invert.
                val deleteOriginal: Boolean = Prefs.getBoolean("", "", true)
                val analyticsTracker: AnalyticsTracker = AnalyticsTracker.getInstance()
                val event: String
                val logKey: String
                val bindings: String
                // The event name depends on the old value; for example an old value of true logs
                // the else-branch event and then stores false.
                if (!deleteOriginal) {
                    event = StringDecoder.decodeXor("", "")
                    logKey = ""
                    bindings = ""
                } else {
                    event = StringDecoder.decodeXor("", "")
                    logKey = ""
                    bindings = ""
                }
                EventLogHelpers.trackHiddenEvent(logKey, bindings, analyticsTracker, event)
                // The inverted value is written to prefs, the checkbox and a new
                // PhotoCompressOption, so all three match; for example true becomes false in each.
                val enabled = !deleteOriginal
                Prefs.putBoolean("", "", enabled)
                screen.binding!!.checkBox.isChecked = enabled
                // A new option object is passed rather than the existing one being changed, so its
                // other fields keep whatever a new PhotoCompressOption holds.
                val option: IPhotoCompressBase.PhotoCompressOption = IPhotoCompressBase.PhotoCompressOption()
                option.mDeleteOriginal = enabled
                screen.compressor!!.setOption(option)
            }

            10 -> {
                // Delegates to the static showCleanResult with the fragment as its argument.
                ScanResultFragment.showCleanResult(target as ScanResultFragment)
            }

            11 -> {
                val fragment = target as HomeFragment2
                // Branches 11 and 12 start VirusScanActivity the same way; here the context comes
                // from requireContext, which throws if the fragment is detached.
                EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.getInstance(), StringDecoder.decodeXor("", ""))
                val context = fragment.requireContext()
                val category: String = StringDecoder.decodeXor("", "")
                VirusScanActivity.start(context, category, "")
            }

            12 -> {
                val holder = target as BindingViewHolder<*>
                EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.getInstance(), StringDecoder.decodeXor("", ""))
                // A view holder has no context of its own, so the itemView's context starts the
                // activity.
                val context = holder.itemView.context
                val category: String = StringDecoder.decodeXor("", "")
                VirusScanActivity.start(context, category, "")
            }

            13 -> {
                val fragment = target as CleanScanAnimFragment
                val analyticsTracker: AnalyticsTracker = AnalyticsTracker.getInstance()
                val logKey: String = StringDecoder.decodeXor("", "")
                // The parameter name is built by String.format from a decoded format and a decoded
                // argument.
                val bindings: String = String.format(
                    StringDecoder.decodeXor("", ""),
                    StringDecoder.decodeXor("", "")
                )
                val category: String = StringDecoder.decodeXor("", "")
                analyticsTracker.logEventWithParam(logKey, bindings, category)
                val message: String = StringDecoder.decodeXor("", "")
                val context = fragment.requireActivity()
                // CleanTask.create may return null, in which case setSelectAll is skipped and the
                // click only logs; requireActivity throws if the fragment is detached.
                val task: CleanTask? = CleanTask.create(context, message)
                task?.setSelectAll(true)
            }

            14 -> {
                // Same steps as branch 13; only the fragment type and the decoded strings differ.
                val fragment = target as SimilarPhotoCleanAnimFragment
                val analyticsTracker: AnalyticsTracker = AnalyticsTracker.getInstance()
                val logKey: String = StringDecoder.decodeXor("", "")
                val bindings: String = String.format(
                    StringDecoder.decodeXor("", ""),
                    StringDecoder.decodeXor("", "")
                )
                val category: String = StringDecoder.decodeXor("", "")
                analyticsTracker.logEventWithParam(logKey, bindings, category)
                val message: String = StringDecoder.decodeXor("", "")
                val context = fragment.requireActivity()
                val task: CleanTask? = CleanTask.create(context, message)
                task?.setSelectAll(true)
            }

            15 -> {
                // Same steps as branches 13 and 14, on VirusScanAnimFragment.
                val fragment = target as VirusScanAnimFragment
                val analyticsTracker: AnalyticsTracker = AnalyticsTracker.getInstance()
                val logKey: String = StringDecoder.decodeXor("", "")
                val bindings: String = String.format(
                    StringDecoder.decodeXor("", ""),
                    StringDecoder.decodeXor("", "")
                )
                val category: String = StringDecoder.decodeXor("", "")
                analyticsTracker.logEventWithParam(logKey, bindings, category)
                val message: String = StringDecoder.decodeXor("", "")
                val context = fragment.requireActivity()
                val task: CleanTask? = CleanTask.create(context, message)
                task?.setSelectAll(true)
            }

            // cancel is used rather than dismiss, so the dialog's cancel handling runs.
            16 -> {
                (target as WebDialog).cancel()
            }

            else -> {
                // Every actionId outside 1 to 16, including 0 and negatives, treats target as a
                // ToolTipPopup.
                val widget = target as ToolTipPopup
                // Dismissal is skipped entirely when CrashGuard reports the class as guarded;
                // otherwise any Throwable from dismiss is passed to CrashGuard and does not escape
                // the click.
                if (!CrashGuard.isGuarded(ToolTipPopup::class.java)) {
                    try {
                        widget.dismiss()
                    } catch (t: Throwable) {
                        CrashGuard.reportCrash(ToolTipPopup::class.java, t)
                    }
                }
            }
        }
    }
}
