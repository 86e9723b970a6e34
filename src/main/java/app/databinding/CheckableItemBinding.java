/*
 * Binds a row layout with an image, a checkbox, a text view and one more view, all of which go to
 * the base class. The view tree is mapped into an array by id, each entry is cast to its type, and
 * the root's layout tag is cleared before this binding is stored on the root. No variables or
 * observed fields exist, so the only state is one dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.butter.junk.cleaner.phone.R;

public class CheckableItemBinding extends CheckBoxRowBinding {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Reset to 1 by invalidateAll before the constructor returns; 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        // Indices 1 to 4 follow index 0, which mapBindings gives to the root, so the array size is
        // 5.
        viewIds.put(R.id.kn, 1);
        viewIds.put(R.id.kw, 2);
        viewIds.put(R.id.kq, 3);
        viewIds.put(R.id.h8, 4);
    }

    public CheckableItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes index 4 first, then 1, 3 and 2, in the order the base constructor declares rather
        // than in index order.
        super(bindingComponent, root, (View) bindings[4], (ImageView) bindings[1], (AppCompatCheckBox) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
