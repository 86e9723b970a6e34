/*
 * A style-0 card that opens NotificationCleanerActivity and is enabled based on FeatureFlags and
 * the NotificationCache singleton. Its click launches that screen with a decoded string and the
 * target, logs an analytics event labelled with the target, and finishes the host activity.
 */
package app.ui.action;

import android.app.Activity;
import android.view.View;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.app.filecleaner.ui.NotificationCleanerActivity;
import app.notification.NotificationCache;
import analytics.AnalyticsTracker;
import flags.FeatureFlags;

public class ScanResultCard implements CardAction {

    public final Activity activity;
    public final String target;

    public ScanResultCard(Activity activity, String target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final boolean isEnabled() {
        boolean hasItems;
        // Cases: flag off gives true; flag on with 3 cached items gives true; flag on with 0 items
        // gives false.
        if (FeatureFlags.isAutoScanEnabled()) {
            NotificationCache.Companion.getClass();
            // Counts the cache's sorted items on every call, so the result follows the cache's
            // current contents.
            hasItems = NotificationCache.Companion.getInstance().getSortedItems().size() > 0;
        } else {
            // The cache is not queried when auto scan is off; the final expression then returns
            // true without reading this value.
            hasItems = false;
        }
        // Hidden only when auto scan is on and there is nothing cached.
        return !(FeatureFlags.isAutoScanEnabled() && !hasItems);
    }

    @Override
    public final int getStyle() {
        return 0;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.i1;
    }

    @Override
    public final int getTitleRes() {
        return R.string.ki;
    }

    @Override
    public final int getSummaryRes() {
        return R.string.n1;
    }

    @Override
    public final int getButtonRes() {
        return R.string.hu;
    }

    @Override
    public final String getEventName() {
        return StringDecoder.decodeXor("", "");
    }

    @Override
    public final void onClick(View view) {
        // The launch comes before tracking and finish, as in the other cards, so the host is still
        // open when start is called.
        NotificationCleanerActivity.Companion launcher = NotificationCleanerActivity.Companion;
        String s = StringDecoder.decodeXor("", "");
        Activity activity = this.activity;
        String str = this.target;
        launcher.getClass();
        NotificationCleanerActivity.Companion.start(activity, s, str);
        AnalyticsTracker instance = AnalyticsTracker.getInstance();
        String eventCategory = StringDecoder.decodeXor("", "");
        String eventAction = getEventName().concat(StringDecoder.decodeXor("", ""));
        instance.getClass();
        AnalyticsTracker.trackEvent(eventCategory, eventAction, this.target);
        this.activity.finish();
    }
}
