/*
 * Base binding that holds two included layout bindings and a RecyclerView, giving subclasses typed
 * access to each.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IncludeListBaseBinding extends ViewDataBinding {
    @NonNull
    public final TabPagerBinding headerInclude;

    @NonNull
    public final ConstraintImageBinding footerInclude;

    @NonNull
    public final RecyclerView itemList;

    public IncludeListBaseBinding(Object obj, View view, TabPagerBinding headerInclude, ConstraintImageBinding footerInclude
            , RecyclerView itemList) {
        // Reserves two local field slots rather than zero, matching the two included bindings.
        super(obj, view, 2);
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
        this.itemList = itemList;
    }
}
