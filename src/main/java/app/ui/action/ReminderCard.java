/*
 * A style-0 card that opens JunkCleanActivity, the same screen ChatCleanCard opens, but is enabled
 * only once a cooldown has passed since a time that FeatureFlags stores under a decoded key. Its
 * click launches with a decoded string and the target, logs an analytics event labelled with the
 * target, then finishes the host activity. The click never updates the stored time, so the enabled
 * state changes only through other code.
 */
package app.ui.action;

import android.app.Activity;
import android.view.View;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.app.fc.ui.JunkCleanActivity;
import analytics.AnalyticsTracker;
import flags.FeatureFlags;

public class ReminderCard implements CardAction {

    public final Activity activity;
    public final String target;

    public ReminderCard(Activity activity, String target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final boolean isEnabled() {
        // Example: last time 1000, cooldown 500; at 1400 the gap of 400 is below 500, so the
        // result is false; from 1500 on it is true, since the comparison includes equality.
        return System.currentTimeMillis() - FeatureFlags.getLastTime(StringDecoder.decodeXor("", "")) >= FeatureFlags.getCooldown();
    }

    @Override
    public final int getStyle() {
        return 0;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.hw;
    }

    @Override
    public final int getTitleRes() {
        return R.string.kh;
    }

    @Override
    public final int getSummaryRes() {
        return R.string.n0;
    }

    @Override
    public final int getButtonRes() {
        return R.string.hr;
    }

    @Override
    public final String getEventName() {
        return StringDecoder.decodeXor("", "");
    }

    @Override
    public final void onClick(View view) {
        JunkCleanActivity.Launcher companion = JunkCleanActivity.Launcher;
        String s = StringDecoder.decodeXor("", "");
        Activity activity = this.activity;
        String str = this.target;
        companion.getClass();
        JunkCleanActivity.Launcher.start(activity, s, str);
        AnalyticsTracker instance = AnalyticsTracker.getInstance();
        String eventCategory = StringDecoder.decodeXor("", "");
        String eventAction = getEventName().concat(StringDecoder.decodeXor("", ""));
        instance.getClass();
        AnalyticsTracker.trackEvent(eventCategory, eventAction, this.target);
        this.activity.finish();
    }
}
