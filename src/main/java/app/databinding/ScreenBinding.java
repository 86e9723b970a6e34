/*
 * Abstract binding for a screen that combines a root ConstraintLayout, the adContainer
 * FrameLayout, a ScanStatusView, a divider and two included child bindings. The children are a
 * ResultCardBinding as headerPanel and a LottieBaseBinding2 as contentPanel, and the constructor
 * stores each once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaldero.cleaner.app.cusview.ScanStatusView;

public abstract class ScreenBinding extends ViewDataBinding {

    @NonNull
    public final LottieBaseBinding2 contentPanel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ResultCardBinding headerPanel;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final ScanStatusView customView;

    public ScreenBinding(final Object bindingComponent, final View view, final ConstraintLayout rootLayout, final LottieBaseBinding2 contentPanel, final FrameLayout adContainer, final ScanStatusView customView, final ResultCardBinding headerPanel, final View divider) {
        // The 2 reserves two observable local field slots in ViewDataBinding, where most bindings
        // here pass 0.
        super(bindingComponent, view, 2);
        this.rootLayout = rootLayout;
        this.contentPanel = contentPanel;
        this.adContainer = adContainer;
        this.customView = customView;
        this.headerPanel = headerPanel;
        this.divider = divider;
    }
}
