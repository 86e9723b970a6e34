/*
 * Binds a LinearLayout root that holds a toolbar view, a RecyclerView and a text view, all three
 * passed to the base class. The tree is mapped into four slots by id and the root's tag is swapped
 * for this binding. With no variables or fields, the only state is a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.sdk.mediation.R;

public class ToolbarListBinding extends RecyclerTextBinding {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Becomes 1 in the constructor through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // The toolbar id comes from a different R class than the other two; slot numbers alone
        // decide placement.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(com.butter.junk.cleaner.phone.R.id.r8, 2);
        viewIds.put(com.butter.junk.cleaner.phone.R.id.r9, 3);
    }

    public ToolbarListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ToolbarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the list, slot 3 the text and slot 1 the toolbar view, in base-constructor
        // order.
        super(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[3], (View) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Called once the root tag is cleared; lets the binding be fetched from its root view.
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
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules a pass, and that pass only resets the flag because no expressions are bound.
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
