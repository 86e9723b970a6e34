/*
 * Binds a layout whose root LinearLayout is slot 0 of a 3-slot array from mapBindings; that root
 * becomes the base class's root field. Slots 1 and 2 are filled by the two ids in sViewsWithIds.
 * With no variables to set, executeBindings only clears mDirtyFlags, which invalidateAll sets to 1
 * before requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.butter.junk.cleaner.phone.R;

public class LinearBindingImpl extends LinearBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hv, 1);
        sViewsWithIds.put(R.id.hw, 2);
    }

    public LinearBindingImpl(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private LinearBindingImpl(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0]);
        final ImageView icon = (ImageView) bindings[1];
        final TextView label = (TextView) bindings[2];
        // The stored field and the tree root are the same view here. Clearing its tag and then
        // calling setRootTag leave the view carrying this binding instead of the layout tag that
        // mapBindings read.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
