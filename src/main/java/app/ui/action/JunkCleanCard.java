/*
 * An always-enabled style-0 card that, on click, opens VideoCleanActivity through its companion's
 * launch method, passing the host activity, a decoded string and the target given at construction.
 * The click then reports an analytics event with a decoded category, the target as its label and
 * getEventName plus a decoded suffix as its action, and finally finishes the host activity. Each
 * display method returns one fixed id.
 */
package app.ui.action;

import android.app.Activity;
import android.view.View;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.app.fc.ui.VideoCleanActivity;
import analytics.AnalyticsTracker;

public class JunkCleanCard implements CardAction {

    public final Activity activity;
    /**
     * Passed unchanged both to the launched screen and as the analytics label, so one value ties
     * the two together.
     */
    public final String target;

    public JunkCleanCard(Activity activity, String target) {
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
        return R.drawable.i5;
    }

    @Override
    public final int getTitleRes() {
        return R.string.ko;
    }

    @Override
    public final int getSummaryRes() {
        return R.string.n6;
    }

    @Override
    public final int getButtonRes() {
        return R.string.hx;
    }

    @Override
    public final String getEventName() {
        return StringDecoder.decodeXor("", "");
    }

    @Override
    public final void onClick(View view) {
        VideoCleanActivity.Companion companion = VideoCleanActivity.Companion;
        String s = StringDecoder.decodeXor("", "");
        Activity activity = this.activity;
        String str = this.target;
        companion.getClass();
        VideoCleanActivity.Companion.launch(activity, s, str);
        AnalyticsTracker instance = AnalyticsTracker.getInstance();
        String eventCategory = StringDecoder.decodeXor("", "");
        String eventAction = getEventName().concat(StringDecoder.decodeXor("", ""));
        instance.getClass();
        AnalyticsTracker.trackEvent(eventCategory, eventAction, this.target);
        this.activity.finish();
    }
}
