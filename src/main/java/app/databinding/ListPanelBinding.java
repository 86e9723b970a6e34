/*
 * Abstract binding whose fields hold a title, a container LinearLayout, a RecyclerView, a divider
 * view and an included LottieBaseBinding2 header, all set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding extends ViewDataBinding {

    @NonNull
    public final LottieBaseBinding2 headerPanel;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;

    public ListPanelBinding(final Object bindingComponent, final View view, final TextView titleText, final LinearLayout container, final RecyclerView recyclerView, final View divider, final LottieBaseBinding2 headerPanel) {
        // The 1 reserves one observable local field slot in ViewDataBinding, unlike the bindings
        // here that pass 0.
        super(bindingComponent, view, 1);
        this.titleText = titleText;
        this.container = container;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.headerPanel = headerPanel;
    }
}
