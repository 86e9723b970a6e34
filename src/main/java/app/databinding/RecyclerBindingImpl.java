/*
 * Binds a layout whose root view is itself the RecyclerView. mapBindings is given one slot and no
 * id table, so slot 0, the root, is cast and stored as recyclerView. Rebind state is only
 * mDirtyFlags, cleared by executeBindings and set by invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.butter.junk.cleaner.phone.R;

public class RecyclerBindingImpl extends RecyclerBinding {

    public long mDirtyFlags = -1L;

    public RecyclerBindingImpl(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // With one slot and no id table, only the root's slot is filled; a root that is not a
        // RecyclerView makes this cast throw ClassCastException.
        super(bindingComponent, view, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.recyclerView.setTag(null);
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
