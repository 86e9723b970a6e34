package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout root;

    public LinearBinding(final Object bindingComponent, final View view, final LinearLayout root) {
        super(bindingComponent, view, 0);
        this.root = root;
    }

    /** The empty-state view of the screens that include this layout: its root. */
    public LinearLayout getEmptyView() {
        return root;
    }
}
