/*
 * Acts as a recommendation card whose resources all come from the feature that BatteryFeatures
 * looks up by the card's label at construction. A click builds the feature's intent from the
 * activity, target and label, starts it, logs the event and then finishes the current activity.
 */
package app.ui.action;

import android.app.Activity;
import android.view.View;

import features.BatteryFeatureProvider;
import features.BatteryFeatures;

import analytics.AnalyticsTracker;

/** The recommendation card of a feature of {@link BatteryFeatures}, keyed by its label: opens the feature's screen. */
public class ClickActionListener implements CardAction {

    public final Activity activity;
    public final String label;
    public final String target;
    public final BatteryFeatureProvider feature;

    public ClickActionListener(Activity activity, String label, String target) {
        this.activity = activity;
        this.label = label;
        this.target = target;
        // Looked up once here; the icon, title, summary and button getters all read from this
        // feature.
        this.feature = BatteryFeatures.feature(label);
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
        return feature.getIconRes();
    }

    @Override
    public final int getTitleRes() {
        return feature.getTitleRes();
    }

    @Override
    public final int getSummaryRes() {
        return feature.getSummaryRes();
    }

    @Override
    public final int getButtonRes() {
        return feature.getButtonRes();
    }

    @Override
    public final String getEventName() {
        return label;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(feature.getIntentBuilder().invoke(activity, target, label));
        // The event is logged with the label in both of its first two arguments, since
        // getEventName returns the label; the activity is finished only after the new screen has
        // been started.
        AnalyticsTracker.trackEvent(label, getEventName(), target);
        activity.finish();
    }
}
