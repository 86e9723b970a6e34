/*
 * A card that opens ProfessionalClearActivity, or shows a dialog instead when a package looked up
 * by a decoded name is not installed. The installed path follows the usual card flow: launch with
 * a decoded string and the target, record an analytics event whose action is the event name plus a
 * decoded suffix, then finish the host activity. The dialog path records nothing and leaves the
 * host activity open.
 */
package app.ui.action;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.butter.junk.cleaner.phone.R;
import app.actions.DialogHelper;
import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.app.filecleaner.ui.ProfessionalClearActivity;
import com.zaldero.cleaner.lib.utils.PackageChecker;
import analytics.AnalyticsTracker;

public class DialogCleanCard implements CardAction {

    public final Activity activity;
    public final String target;
    /**
     * One helper per card, reused by every click that takes the not-installed branch.
     */
    public final DialogHelper dialogHelper = new DialogHelper();

    public DialogCleanCard(Activity activity, String target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final int getStyle() {
        return 0;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.hx;
    }

    @Override
    public final int getTitleRes() {
        return R.string.ke;
    }

    @Override
    public final int getSummaryRes() {
        return R.string.mv;
    }

    @Override
    public final int getButtonRes() {
        return R.string.hn;
    }

    @Override
    public final String getEventName() {
        return StringDecoder.decodeXor("", "");
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        if (!PackageChecker.isInstalled(StringDecoder.decodeXor("", ""))) {
            // The cast requires the host to be a FragmentActivity; any other Activity throws
            // ClassCastException here.
            this.dialogHelper.showDialog(((FragmentActivity) activity).getSupportFragmentManager());
        } else {
            ProfessionalClearActivity.Companion starter = ProfessionalClearActivity.Companion;
            String s = StringDecoder.decodeXor("", "");
            Activity activity2 = this.activity;
            String str = this.target;
            starter.getClass();
            ProfessionalClearActivity.Companion.start(activity2, s, str);
            AnalyticsTracker instance = AnalyticsTracker.getInstance();
            String eventCategory = StringDecoder.decodeXor("", "");
            String eventAction = getEventName().concat(StringDecoder.decodeXor("", ""));
            instance.getClass();
            AnalyticsTracker.trackEvent(eventCategory, eventAction, this.target);
            // Uses the local copy taken before the branch, which is the same object as
            // this.activity.
            activity.finish();
        }
    }
}
