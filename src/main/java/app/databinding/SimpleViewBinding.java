/*
 * Abstract binding with a single View field named root, set from whatever view the subclass
 * passes, with no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleViewBinding extends ViewDataBinding {

    @NonNull
    public final View root;

    public SimpleViewBinding(final Object bindingComponent, final View view, final View root) {
        super(bindingComponent, view, 0);
        this.root = root;
    }
}
