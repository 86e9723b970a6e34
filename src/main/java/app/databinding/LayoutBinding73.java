/*
 * Binds layout d5, a LinearLayout footer, and passes its progress ring, size text and select-all
 * view to FooterBinding. With no variables it keeps only one dirty flag: invalidateAll raises it
 * and requests a rebind, and executeBindings lowers it without touching any view.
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
 * Binding of layout d5 (the repeat-file footer).
 */
public class LayoutBinding73 extends FooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 3 of the bindings array, so mapBindings is asked for 4 slots.
        // d5_list lands in slot 1, which is cast to the ring view passed to FooterBinding, d5_size
        // is the text and d5_select_all the plain view.
        sViewsWithIds.put(R.id.d5_list, 1);
        sViewsWithIds.put(R.id.d5_size, 2);
        sViewsWithIds.put(R.id.d5_select_all, 3);
    }

    private long mDirtyFlags = -1;

    public LayoutBinding73(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutBinding73(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (com.zaldero.cleaner.app.cusview.ProgressRingView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.view.View) bindings[3]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
            // Answers true from the constructor's invalidateAll until the first executeBindings
            // runs, then false until invalidateAll is called again.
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
        return false;
    }
}
