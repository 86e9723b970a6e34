/*
 * Holds a screen's layout views plus two included child bindings, contentBinding and
 * footerBinding, for a subclass to fill from its mapped views. Its members and constructor shape
 * match ContentBaseBinding2, with the root first and the binding component last.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout frame;
    @NonNull
    public final com.zaldero.cleaner.app.cusview.ScanStatusView progress;
    @NonNull
    public final View divider;
    @NonNull
    public final LottieBaseBinding2 contentBinding;
    @NonNull
    public final ListPageBinding footerBinding;

    public DetailBaseBinding(View root, android.view.View divider
      , android.widget.FrameLayout frame
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
      , com.zaldero.cleaner.app.cusview.ScanStatusView progress, ListPageBinding footerBinding
      , LottieBaseBinding2 contentBinding
      , Object bindingComponent
) {
        // Reserves 2 observable local fields in ViewDataBinding, the same count
        // ContentBaseBinding2 uses.
        super(bindingComponent, root, 2);
        this.rootLayout = rootLayout;
        this.frame = frame;
        this.progress = progress;
        this.divider = divider;
        this.contentBinding = contentBinding;
        this.footerBinding = footerBinding;
    }
}
