/*
 * Exposes the views of the home page and a fragment variable. The views run from the status images
 * and the action and footer rows to the recycler and the count, size and total labels. A concrete
 * binding locates each view and hands them to the constructor in a fixed order. Callers then reach
 * views through the public final fields and pass the hosting fragment through setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the home page (layout bu) and its fragment variable.
 */
public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final ImageView hintView;

    @NonNull
    public final ImageView statusBackground;

    @NonNull
    public final LinearLayout actionView;

    @NonNull
    public final LinearLayout footerButton;

    @NonNull
    public final ImageView statusView;

    @NonNull
    public final LinearLayout footerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView cleanButton;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView primaryLabel;

    @NonNull
    public final TextView secondaryLabel;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView stateLabel;

    @NonNull
    public final TextView totalText;

    public HomeBinding(Object bindingComponent, View root, ImageView actionIcon, ImageView hintView, ImageView statusBackground, LinearLayout actionView, LinearLayout footerButton, ImageView statusView, LinearLayout footerView, RecyclerView recyclerView, TextView cleanButton, TextView countText, TextView primaryLabel, TextView secondaryLabel, TextView sizeText, TextView stateLabel, TextView totalText) {
        // Zero observed local fields: nothing in this binding listens to observable objects.
        super(bindingComponent, root, 0);
        this.actionIcon = actionIcon;
        this.hintView = hintView;
        this.statusBackground = statusBackground;
        this.actionView = actionView;
        this.footerButton = footerButton;
        this.statusView = statusView;
        this.footerView = footerView;
        this.recyclerView = recyclerView;
        this.cleanButton = cleanButton;
        this.countText = countText;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.sizeText = sizeText;
        this.stateLabel = stateLabel;
        this.totalText = totalText;
    }

    /**
     * Protected so the concrete binding can read it when it evaluates layout expressions; it stays
     * null until setFragment is called.
     */
    @Nullable
    protected Fragment mFragment;

    // The layout's fragment variable; no expression of the layout reads it yet.
    public void setFragment(@Nullable Fragment fragment) {
        // Only stores the reference; it neither marks the binding dirty nor requests a rebind, so
        // views change only when some other call triggers one.
        mFragment = fragment;
    }
}
