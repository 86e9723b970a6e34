/*
 * Holds a recycler view, a title text and a divider so callers can reach them without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;


    /**
     * Assigns each view exactly once. The 0 means no observable fields need tracking.
     */
    public RecyclerTextBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, TextView titleText, View divider) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.divider = divider;
    }
}
