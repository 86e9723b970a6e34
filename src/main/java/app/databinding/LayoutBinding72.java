/*
 * Binds layout d2, a ConstraintLayout row with two ImageViews and a TextView, and passes those
 * views to IconRowBinding. The layout declares no variables, so the rebind cycle only moves a
 * dirty flag: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.butter.junk.cleaner.phone.R;

/**
 * Binding of layout d2 (a removable item row).
 */
public class LayoutBinding72 extends IconRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: d2_left to 1, d2_right to 2 and
        // d2_title to 3. Slot 0 is the root, which is why mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.d2_left, 1);
        sViewsWithIds.put(R.id.d2_right, 2);
        sViewsWithIds.put(R.id.d2_title, 3);
    }

    private long mDirtyFlags = -1;

    public LayoutBinding72(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutBinding72(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow IconRowBinding's constructor order: the root, the two images, the
        // title, and the binding component last.
        super(root,
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[3],
                bindingComponent);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because the layout declares no variables that could accept a
        // value.
        return false;
    }
}
