/*
 * Abstract binding base that holds a ContextHolderLayout, a FrameLayout and a TextView as final
 * fields, all passed in by a subclass after it maps the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldero.cleaner.app.cusview.ContextHolderLayout;

public abstract class FrameTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final ContextHolderLayout customView;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final TextView label;

    public FrameTextBaseBinding(@Nullable Object bindingComponent, @NonNull View root, ContextHolderLayout customView, FrameLayout frame, TextView label) {
        // With 0 local fields, nothing is observed, and only an invalidate-all flag tracks state.
        super(bindingComponent, root, 0);

        this.customView = customView;
        this.frame = frame;
        this.label = label;
    }

}
