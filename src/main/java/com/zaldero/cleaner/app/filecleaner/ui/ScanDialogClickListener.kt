/*
 * Handles clicks on ProfessionalClearActivity's dialogs, with the mode choosing the path. Mode 0
 * builds and shows a clear confirmation CommonDialog through the activity's
 * WhatsAppCleanPresenter, but only when permission is granted and the presenter is attached. That
 * dialog's buttons and back key route back into the presenter through ClickAction and
 * BackKeyDismissListener. Mode 1 reports a scan start and dismisses dialog3. Any other mode
 * reports a scan end, dismisses dialog3, opens MainActivity and finishes.
 */
package com.zaldero.cleaner.app.filecleaner.ui

import android.view.View
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.dialog.CommonDialog
import app.junk.result.BackKeyDismissListener
import app.junk.result.ClickAction
import app.junk.result.WhatsAppCleanPresenter
import com.zaldero.cleaner.app.main.MainActivity
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import app.clean.FileSizeFormatter
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.lib.utils.PermissionUtil

class ScanDialogClickListener(
    private val activity: ProfessionalClearActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                with(ProfessionalClearActivity) {

                    // Without the permission, or when the presenter is not attached, the click
                    // does nothing.
                    if (PermissionUtil.getInstance().isGranted()) {
                        // helper must be a WhatsAppCleanPresenter, or the cast throws.
                        val presenter = activity.helper as WhatsAppCleanPresenter
                        if (presenter.isAttached) {
                            // The builder serves only as a receiver inside also; the chain's own
                            // result is discarded.
                            CommonDialog.Builder()
                                .also { dialog ->

                                    val presenterView = presenter.activity!!
                                    // The presenter's activity must be non-null and a
                                    // ProfessionalClearActivity. It supplies the strings, the
                                    // selection model and the fragment manager, rather than this
                                    // listener's activity.
                                    val clearActivity = presenterView as ProfessionalClearActivity

                                    with(clearActivity) {
                                        val title = getString(
                                            R.string.cg
                                        )

                                        with(dialog) {
                                            params.titleText = title
                                            params.messageText = getString(
                                                R.string.jd
                                            )

                                            // The selected size comes from a fresh createModel()
                                            // call on the presenter's activity and is formatted
                                            // before the dialog is built.
                                            val size = FileSizeFormatter.formatSize(
                                                createModel().selectedSize()
                                            )

                                            // clearDialog is assigned from build() here, before
                                            // the button text, message colour, button actions and
                                            // key listener below are set on the builder.
                                            presenter.clearDialog = build()

                                            params.positiveButtonText = size
                                            setMessageColor()
                                            // The negative button and the back key both send mode
                                            // 1 to the presenter, while the positive button sends
                                            // mode 2.
                                            setNegativeButton(
                                                getString(
                                                    R.string.j1
                                                ),
                                                ClickAction(
                                                    presenter,
                                                    1
                                                )
                                            )
                                            params.keyListener = BackKeyDismissListener(
                                                presenter,
                                                1
                                            )
                                            setPositiveButton(
                                                getString(
                                                    R.string.j0
                                                ),
                                                ClickAction(
                                                    presenter,
                                                    2
                                                )
                                            )
                                        }

                                        // The non-null assertion relies on the build() assignment
                                        // above, and the dialog is shown under
                                        // WhatsAppCleanPresenter.tag.
                                        presenter.clearDialog!!.show(
                                            supportFragmentManager,
                                            WhatsAppCleanPresenter.tag
                                        )
                                    }

                                    // The delete-end report runs only on this path, after show,
                                    // and is sent for the presenter's activity.
                                    AnalyticsHelper.reportDeleteEnd(presenterView)
                                }
                        }
                    }
                }
            }

            1 -> with(ProfessionalClearActivity) {
                AnalyticsHelper.reportScanStart(activity)
                // dialog3 must be non-null in both mode 1 and the default path, or the assertion
                // throws.
                activity.dialog3!!
                    .dismissAllowingStateLoss()
            }

            else -> with(ProfessionalClearActivity) {
                // The default path reports a scan end, while mode 1 reports a scan start; both
                // then dismiss dialog3.
                AnalyticsHelper.reportScanEnd(activity)
                activity.dialog3!!
                    .dismissAllowingStateLoss()

                activity.startActivity(
                    MainActivity.buildIntent(
                        activity, StringDecoder.decode("", "")
                    )
                )

                // Finishing after startActivity keeps this screen out of the back stack behind
                // MainActivity.
                activity.finish()
            }
        }
    }
}
