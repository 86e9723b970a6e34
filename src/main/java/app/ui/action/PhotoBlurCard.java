/*
 * An always-enabled style-0 card whose click opens BlurryPhotoActivity through its Launcher's
 * launch method, then logs an analytics event and finishes the host activity. It shares its icon
 * id with PhotoCleanCard and its button id with PhotoCleanCard, PhotoDuplicateCard and
 * PhotoSortCard, so changing what stands behind either id changes those cards too.
 */
package app.ui.action;

import android.app.Activity;
import android.view.View;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.app.fc.ui.photo.BlurryPhotoActivity;
import analytics.AnalyticsTracker;

public class PhotoBlurCard implements CardAction {

    public final Activity activity;
    /**
     * Target string forwarded to BlurryPhotoActivity and reused as the analytics label.
     */
    public final String target;

    public PhotoBlurCard(Activity activity, String target) {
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
        return R.drawable.hz;
    }

    @Override
    public final int getTitleRes() {
        return R.string.iy;
    }

    @Override
    public final int getSummaryRes() {
        return R.string.gr;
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
        BlurryPhotoActivity.Launcher launcher = BlurryPhotoActivity.Launcher;
        String s = StringDecoder.decodeXor("", "");
        Activity activity = this.activity;
        String str = this.target;
        launcher.getClass();
        BlurryPhotoActivity.Launcher.launch(activity, s, str);
        AnalyticsTracker instance = AnalyticsTracker.getInstance();
        String eventCategory = StringDecoder.decodeXor("", "");
        // The action is whatever getEventName returns, followed directly by the decoded suffix
        // with no separator added.
        String eventAction = getEventName().concat(StringDecoder.decodeXor("", ""));
        instance.getClass();
        AnalyticsTracker.trackEvent(eventCategory, eventAction, this.target);
        this.activity.finish();
    }
}
