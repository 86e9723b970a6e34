/*
 * An always-enabled style-0 card that opens RepeatFileActivity. Unlike most cards, onClick first
 * fetches the launcher object through the companion's getLAUNCHER getter, then calls the static
 * start with the host activity, a decoded string and the target. After that it logs an analytics
 * event labelled with the target and finishes the host activity, so the next screen is requested
 * before the host closes.
 */
package app.ui.action;

import android.app.Activity;
import android.view.View;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.app.fc.ui.RepeatFileActivity;
import analytics.AnalyticsTracker;

public class PhotoBackupCard implements CardAction {

    public final Activity activity;
    public final String target;

    public PhotoBackupCard(Activity activity, String target) {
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
        return R.drawable.i3;
    }

    @Override
    public final int getTitleRes() {
        return R.string.km;
    }

    @Override
    public final int getSummaryRes() {
        return R.string.n4;
    }

    @Override
    public final int getButtonRes() {
        return R.string.hv;
    }

    @Override
    public final String getEventName() {
        return StringDecoder.decodeXor("", "");
    }

    @Override
    public final void onClick(View view) {
        // The getter's result is only dereferenced by getClass, which throws NullPointerException
        // if getLAUNCHER returns null; start itself is called statically.
        RepeatFileActivity.LauncherCompat launcher = RepeatFileActivity.Companion.getLAUNCHER();
        String s = StringDecoder.decodeXor("", "");
        Activity activity = this.activity;
        String str = this.target;
        launcher.getClass();
        RepeatFileActivity.LauncherCompat.start(activity, s, str);
        AnalyticsTracker instance = AnalyticsTracker.getInstance();
        String eventCategory = StringDecoder.decodeXor("", "");
        String eventAction = getEventName().concat(StringDecoder.decodeXor("", ""));
        instance.getClass();
        AnalyticsTracker.trackEvent(eventCategory, eventAction, this.target);
        this.activity.finish();
    }
}
