/*
 * Exposes a content view, a recycler list, a custom switcher view and a footer view of one panel
 * layout to its callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldero.cleaner.app.filecleaner.ui.SwitcherView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {

    @NonNull
    public final View contentView;

    @NonNull
    public final SwitcherView customView;

    @NonNull
    public final View footerView;

    @NonNull
    public final RecyclerView recyclerView;


    /**
     * Stores each view once in a final field. The base class receives 0 because no local fields
     * are observed.
     */
    public RecyclerPanelBinding(Object _bindingComponent, View _root, View contentView, RecyclerView recyclerView, SwitcherView customView, View footerView) {
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.customView = customView;
        this.footerView = footerView;
    }
}
