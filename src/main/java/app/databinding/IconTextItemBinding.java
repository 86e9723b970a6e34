/*
 * Binds a ConstraintLayout row with an image and a text view, and all three views go to the base
 * class. The public constructor maps the tree into an array by id, and the private one casts the
 * entries, clears the root tag, stores this binding on the root and marks it dirty. With no
 * variables or fields, the dirty flag is the only state kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.butter.junk.cleaner.phone.R;

public class IconTextItemBinding extends ConstraintRowBinding {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * The -1 is short-lived: invalidateAll in the constructor sets 1, and executeBindings sets 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // Both ids map above index 0, which is the root, so three slots are needed.
        viewIds.put(R.id.kp, 1);
        viewIds.put(R.id.kz, 2);
    }

    public IconTextItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private IconTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the base constructor: root at 0, image at 1 and text at 2.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag under the lock before requestRebind, so a pass that runs at once sees the
        // binding as dirty.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
