/*
 * Holds typed references to a list screen's container, RecyclerView, title and separator view.
 * Subclasses such as ListScreenBinding fill them from their mapped views, and the constructor
 * passes 0 local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final View separator;

    public ListBaseBinding(Object bindingComponent, View root, android.widget.FrameLayout container
      , androidx.recyclerview.widget.RecyclerView list
      , android.widget.TextView title
      , android.view.View separator
) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.list = list;
        this.title = title;
        this.separator = separator;
    }
}
