/*
 * Holds the custom recycler view and the divider of a card layout, so callers can reach both
 * without lookups.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaldero.cleaner.app.cusview.InterceptingRecyclerView;

public abstract class CustomCardBinding extends ViewDataBinding {

    @NonNull
    public final InterceptingRecyclerView customView;

    @NonNull
    public final View divider;


    /**
     * Stores both views once. No observable local fields are declared.
     */
    public CustomCardBinding(Object _bindingComponent, View _root, InterceptingRecyclerView customView, View divider) {
        super(_bindingComponent, _root, 0);
        this.customView = customView;
        this.divider = divider;
    }
}
