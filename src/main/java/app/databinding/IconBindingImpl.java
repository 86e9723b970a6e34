/*
 * Concrete icon binding: it maps the layout's root and one id-mapped image into a two-slot array,
 * passes the image to the base class and tracks one dirty flag that a rebind just clears, since
 * the layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.butter.junk.cleaner.phone.R;

public class IconBindingImpl extends IconBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll writes 1; nonzero means pending.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the tagged root, so the only id-mapped view lands in slot 1.
        sparseIntArray.put(R.id.jy, 1);
    }

    public IconBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    // The layout's views are mapped once and passed on as one array.
    private IconBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // The root's mapping tag was cleared just before, freeing the root to hold the binding
        // that setRootTag stores.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock that hasPendingBindings reads; requestRebind runs outside it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused because the layout declares none.
        return false;
    }
}
