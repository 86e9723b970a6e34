package extracard;

import android.app.Activity;
import android.view.View;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.app.fc.ui.VirusScanActivity;

import analytics.AnalyticsTracker;
import app.ui.action.CardAction;

/** The recommendation card of the virus scan: opens the scan and closes the result screen. */
public class ExtraCard implements CardAction {

    public final Activity activity;
    public final String target;

    public ExtraCard(Activity activity, String target) {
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
        return R.drawable.virus_scan;
    }

    @Override
    public final int getTitleRes() {
        return R.string.virus_card_title;
    }

    @Override
    public final int getSummaryRes() {
        return R.string.a7;
    }

    @Override
    public final int getButtonRes() {
        return R.string.virus_card_button;
    }

    @Override
    public final String getEventName() {
        return "virus_scan_card";
    }

    @Override
    public final void onClick(View view) {
        // the source, which VirusScanActivity compares with a hidden name, and the category every result card
        // reports under (JunkCleanCard…): both meet the first commit's hidden text
        VirusScanActivity.Companion.start(activity, StringDecoder.decodeXor("", ""), target);
        AnalyticsTracker.trackEvent(StringDecoder.decodeXor("", ""), getEventName(), target);
        activity.finish();
    }
}
