/*
 * Holds typed references to a screen's overlay, content and header layouts, frame, action row,
 * RecyclerView, status view, divider and message text. It also holds the emptyState child binding,
 * which subclasses such as DashboardBinding supply from their mapped views. The constructor stores
 * each argument as given in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View overlay;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout header;
    @NonNull
    public final android.widget.FrameLayout frame;
    @NonNull
    public final android.widget.LinearLayout actions;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final com.zaldero.cleaner.app.cusview.ScanStatusView progress;
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.TextView message;
    /**
     * A child binding from an included layout rather than a view. DashboardBinding invalidates,
     * checks and executes it together with itself.
     */
    @NonNull
    public final LinearBinding emptyState;

    public ScreenBaseBinding(Object bindingComponent, View root, android.view.View overlay
      , androidx.constraintlayout.widget.ConstraintLayout content
      , androidx.constraintlayout.widget.ConstraintLayout header
      , android.widget.FrameLayout frame
      , android.widget.LinearLayout actions
      , androidx.recyclerview.widget.RecyclerView list
      , com.zaldero.cleaner.app.cusview.ScanStatusView progress
      , View divider
      , android.widget.TextView message
      , LinearBinding emptyState
) {
        // Passes 1 observable local field to ViewDataBinding.
        super(bindingComponent, root, 1);
        this.overlay = overlay;
        this.content = content;
        this.header = header;
        this.frame = frame;
        this.actions = actions;
        this.list = list;
        this.progress = progress;
        this.divider = divider;
        this.message = message;
        this.emptyState = emptyState;
    }
}
