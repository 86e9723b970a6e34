/*
 * Abstract data-binding class for a layout holding six SwitcherView cards, a divider view and a
 * title TextView. A subclass builds it from a mapped view array and passes each view to this
 * constructor, which stores it once in a public final field, so callers reach the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaldero.cleaner.app.filecleaner.ui.SwitcherView;

public abstract class CleanerItemBinding extends ViewDataBinding {

    @NonNull
    public final SwitcherView cardJunk;
    @NonNull
    public final View divider;
    @NonNull
    public final SwitcherView cardApps;
    @NonNull
    public final SwitcherView cardCache;
    @NonNull
    public final SwitcherView cardLog;
    @NonNull
    public final SwitcherView cardBattery;
    @NonNull
    public final SwitcherView cardMemory;
    @NonNull
    public final TextView titleText;

    public CleanerItemBinding(final Object bindingComponent, final View view, final SwitcherView cardJunk, final SwitcherView cardApps, final SwitcherView cardCache, final SwitcherView cardLog, final SwitcherView cardBattery, final SwitcherView cardMemory, final View divider, final TextView titleText) {
        // The 0 tells ViewDataBinding there are no observable local fields to track, so no field
        // listeners are set up.
        super(bindingComponent, view, 0);
        this.cardJunk = cardJunk;
        this.cardApps = cardApps;
        this.cardCache = cardCache;
        this.cardLog = cardLog;
        this.cardBattery = cardBattery;
        this.cardMemory = cardMemory;
        this.divider = divider;
        this.titleText = titleText;
    }
}
