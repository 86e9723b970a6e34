/*
 * Concrete list-page binding that maps nine slots, the root plus eight id-mapped views, feeds
 * seven of them to the base class and tracks one dirty flag; with no variables, a rebind only
 * clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.butter.junk.cleaner.phone.R;

public class ListPageBindingImpl extends ListPageBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll writes 1; nonzero means pending.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root ConstraintLayout, which also becomes sectionLayout; the ids occupy
        // slots 1 to 8.
        sparseIntArray.put(R.id.d0, 1);
        sViewsWithIds.put(R.id.s6, 2);
        sViewsWithIds.put(R.id.xn, 3);
        sViewsWithIds.put(R.id.xo, 4);
        sViewsWithIds.put(R.id.y4, 5);
        sViewsWithIds.put(R.id.jr, 6);
        sViewsWithIds.put(R.id.s7, 7);
        sViewsWithIds.put(R.id.dj, 8);
    }

    public ListPageBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    // The layout's views are mapped once and passed on as one array.
    private ListPageBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is the divider, 8 the header text, 6 the arrow, 0 the section, 7 the list, 3 the
        // empty text and 4 the footer text.
        super(bindingComponent, view, (View) bindings[1], (TextView) bindings[8], (ImageView) bindings[6], (ConstraintLayout) bindings[0], (RecyclerView) bindings[7], (TextView) bindings[3], (TextView) bindings[4]);
        // sectionLayout is the root from slot 0, so this clears the tag mapBindings matched,
        // before setRootTag stores the binding there.
        this.sectionLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to bind beyond resetting the flag.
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
            // Written under the lock that hasPendingBindings reads; requestRebind then schedules
            // executeBindings.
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
        // The layout declares no variables, so every id is reported as not handled.
        return false;
    }
}
