/*
 * A placeholder card with style code 2: every id is zero, the event name is empty, clicks are
 * ignored and isEnabled returns true, so only getStyle tells it apart from DisabledCard.
 */
package app.ui.action;

import android.view.View;

public class HiddenCard implements CardAction {

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final int getStyle() {
        return 2;
    }

    @Override
    public final int getIconRes() {
        return 0;
    }

    @Override
    public final int getTitleRes() {
        return 0;
    }

    @Override
    public final int getSummaryRes() {
        return 0;
    }

    @Override
    public final int getButtonRes() {
        return 0;
    }

    @Override
    public final String getEventName() {
        return "";
    }

    @Override
    public final void onClick(View view) {
    }
}
