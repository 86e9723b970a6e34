/*
 * Binds a ConstraintLayout-rooted list screen and passes its FrameLayout, RecyclerView, TextView
 * and toolbar-id view to ListBaseBinding. mapBindings fills 5 slots: the root at 0 and the views
 * keyed in sViewsWithIds at 1 to 4. Only the dirty flag changes on a rebind, as no variables are
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.sdk.mediation.R;

public class ListScreenBinding extends ListBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // In this file the plain R is the ironsource class, so the remaining ids are written with
        // the app's full R class name.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.rb, 2);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.rc, 3);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.ig, 4);
    }
    public long mDirtyFlags = -1L;

    public ListScreenBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout, indexed as in sViewsWithIds.
    private ListScreenBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4 becomes container, slot 2 list, slot 3 title, and slot 1, the toolbar-id view,
        // separator.
        super(bindingComponent, root, (FrameLayout) bindings[4]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings, which resets the flag to 0.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
