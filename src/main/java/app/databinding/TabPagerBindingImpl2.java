/*
 * Concrete binding for the tabbed pager: a static table places two included layouts inside the
 * root, the constructor maps six slots once and registers both included bindings as contained, and
 * executeBindings, hasPendingBindings and invalidateAll each also reach those two bindings after
 * handling this binding's own flag. No variables exist, so the flag is the only state kept here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.StringDecoder;

public class TabPagerBindingImpl2 extends TabPagerBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Six slots, matching the count given to mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includes;
        String[] strArr = {"gn", "gv"};
        // Inside the root view at slot 0, the includes with layouts gn and gv are bound into slots
        // 3 and 4.
        includes.setIncludes(0, strArr, new int[]{3, 4}, new int[]{R.layout.gn, R.layout.gv});
        // Id-mapped views take slots 2 and 5, while slot 1 is a tagged LinearLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.ironsource.sdk.mediation.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.zb, 5);
    }

    public TabPagerBindingImpl2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and passed on as one array.
    private TabPagerBindingImpl2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 becomes the toolbar include, 4 the header include, 2 the overlay view and 5 the
        // pager.
        super(bindingComponent, view, (LottieBaseBinding2) bindings[3], (AnimationCardBinding) bindings[4], (View) bindings[2], (ViewPager2) bindings[5]);
        // Registering each include as contained sends its rebind requests to this binding.
        ViewDataBinding viewDataBinding = this.toolbarInclude;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.headerInclude;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ((LinearLayout) bindings[1]).setTag((Object) null);
        // Both mapping tags, on the root and on the LinearLayout in slot 1, were cleared just
        // above.
        setRootTag(view);
        // Runs after the includes are registered, so their invalidation is routed through this
        // binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The own flag is cleared under the lock, then the toolbar include runs its pending
            // work before the header include.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.headerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The own flag is read under the lock; the includes are asked outside it, and the header
        // only if the toolbar reports nothing pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return this.headerInclude.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is bit 2 alone, so bits 0 and 1 stay clear; any nonzero value still counts as
            // pending.
            this.mDirtyFlags = 4;
        }
        // Both includes are invalidated so the next pass redraws them, and one requestRebind then
        // covers the whole tree.
        this.toolbarInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }
}
