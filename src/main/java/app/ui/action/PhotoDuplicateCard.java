/*
 * An always-enabled style-0 card whose click launches SimilarPhotoActivity through its Launcher's
 * launch method with the host activity, a decoded string and the target. It then records an
 * analytics event (category decoded, action getEventName plus a decoded suffix, label the target)
 * and finishes the host activity, so that screen closes behind the launched one.
 */
package app.ui.action;

import android.app.Activity;
import android.view.View;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.app.fc.ui.photo.SimilarPhotoActivity;
import analytics.AnalyticsTracker;

public class PhotoDuplicateCard implements CardAction {

    public final Activity activity;
    /**
     * Held for the card's lifetime and sent both to the launched screen and to the tracker.
     */
    public final String target;

    public PhotoDuplicateCard(Activity activity, String target) {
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
        return R.drawable.i9;
    }

    @Override
    public final int getTitleRes() {
        // PhotoSortCard returns this same title id, so both cards show one title and differ in
        // icon and summary.
        return R.string.ix;
    }

    @Override
    public final int getSummaryRes() {
        return R.string.gq;
    }

    @Override
    public final int getButtonRes() {
        return R.string.hj;
    }

    @Override
    public final String getEventName() {
        return StringDecoder.decodeXor("", "");
    }

    @Override
    public final void onClick(View view) {
        SimilarPhotoActivity.Launcher launcher = SimilarPhotoActivity.Launcher;
        String s = StringDecoder.decodeXor("", "");
        Activity activity = this.activity;
        String str = this.target;
        launcher.getClass();
        SimilarPhotoActivity.Launcher.launch(activity, s, str);
        AnalyticsTracker instance = AnalyticsTracker.getInstance();
        String eventCategory = StringDecoder.decodeXor("", "");
        String eventAction = getEventName().concat(StringDecoder.decodeXor("", ""));
        instance.getClass();
        AnalyticsTracker.trackEvent(eventCategory, eventAction, this.target);
        this.activity.finish();
    }
}
