/*
 * Creates the concrete binding for the tab pager layout. The view tree is mapped into four slots,
 * which become the pager, divider and tab fields, and then a rebind is requested. No variables
 * exist, so the cycle only sets dirtyFlags and clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.butter.junk.cleaner.phone.R;
import com.google.android.material.tabs.TabLayout;

public class TabPagerBindingImpl extends TabPagerBinding {

    /**
     * Maps three ids to slots 1 to 3, and each one reaches the base constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.yu, 1); // ViewPager2
        viewIdMap.put(R.id.u_, 2); // View
        viewIdMap.put(R.id.u9, 3); // TabLayout
    }

    /**
     * All bits start set, so a pass is pending from construction.
     */
    public long dirtyFlags = -1L;

    public TabPagerBindingImpl(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots hold the root at index 0 and the three mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    /** Views mapped once from the layout, indexed as in the id map. */
    private TabPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 becomes tabLayout, slot 2 divider and slot 1 viewPager.
        super(bindingComponent, view, (TabLayout) bindings[3]
                , (View) bindings[2], (ViewPager2) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Flags the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * No values are pushed into views, so executing only resets the flag.
     */
    @Override public final void executeBindings() { synchronized (this) { dirtyFlags = 0L; } }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0L) return true; }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
        return false;
    }
}
