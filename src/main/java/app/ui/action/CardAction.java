/*
 * Contract for one action card: display ids, style code, enabled check, event name and click
 * handling.
 */
package app.ui.action;

import android.view.View;

public interface CardAction {
    boolean isEnabled();
    int getStyle();
    int getTitleRes();
    int getIconRes();
    void onClick(View view);
    String getEventName();
    int getSummaryRes();
    int getButtonRes();
}
