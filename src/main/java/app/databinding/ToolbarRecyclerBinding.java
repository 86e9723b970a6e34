/*
 * Binds a LinearLayout root holding a toolbar view, an inner LinearLayout, a SwitcherView, a
 * RecyclerView and one more view. The public constructor maps six slots by id, and the private one
 * casts five of them, passes four to the base class and keeps only a type check on the inner
 * layout. No variables exist, so the binding cycle only sets, tests and clears one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldero.cleaner.app.filecleaner.ui.SwitcherView;
import com.ironsource.sdk.mediation.R;

public class ToolbarRecyclerBinding extends RecyclerPanelBinding {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Replaced by 1 in the constructor and cleared to 0 after each executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 5 are filled by id; slot 0 is the root, so six slots are needed.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(com.butter.junk.cleaner.phone.R.id.ms, 2);
        viewIds.put(com.butter.junk.cleaner.phone.R.id.s0, 3);
        viewIds.put(com.butter.junk.cleaner.phone.R.id.rt, 4);
        viewIds.put(com.butter.junk.cleaner.phone.R.id.p3, 5);
    }

    public ToolbarRecyclerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is slot 5, 4, 3 and then 1, matching the base constructor's parameters rather than
        // the slot numbers.
        super(bindingComponent, root, (View) bindings[5], (RecyclerView) bindings[4], (SwitcherView) bindings[3], (View) bindings[1]);
        // type-checked only, the view is not kept
        LinearLayout layout = (LinearLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Root tag is cleared just before this so that it can hold this binding.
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
            // Pending stays true from construction until executeBindings has run once.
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
