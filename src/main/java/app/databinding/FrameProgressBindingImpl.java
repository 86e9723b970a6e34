/*
 * Builds the concrete binding for the frame progress layout. The view tree is mapped into eight
 * slots, five are passed on as base fields, and the tags on the two ConstraintLayouts in slots 0
 * and 1 are cleared. No variables exist, so each binding pass only resets dirtyFlags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaldero.cleaner.app.cusview.ScanStatusView;
import com.ironsource.sdk.mediation.R;

public class FrameProgressBindingImpl extends FrameProgressBinding {

    /**
     * Maps ids to slots 2 to 7. Slot 6 is filled but not kept in any field.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 2); // View
        viewIdMap.put(com.butter.junk.cleaner.phone.R.id.lu, 3);
        viewIdMap.put(com.butter.junk.cleaner.phone.R.id.qb, 4); // ProgressBar
        viewIdMap.put(com.butter.junk.cleaner.phone.R.id.y9, 5); // TextView
        viewIdMap.put(com.butter.junk.cleaner.phone.R.id.y_, 6);
        viewIdMap.put(com.butter.junk.cleaner.phone.R.id.ig, 7); // FrameLayout
    }

    /**
     * All bits are set from the start, so hasPendingBindings is true until the first execution.
     */
    public long dirtyFlags = -1L;

    public FrameProgressBindingImpl(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Allocates 8 slots, indexes 0 to 7, with no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    /** Views mapped once from the layout, indexed as in the id map. */
    private FrameProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 7 becomes frameLayout, slot 3 customView, slot 4 progressBar, slot 2 divider and
        // slot 5 messageText.
        super(bindingComponent, view, (FrameLayout) bindings[7]
                , (ScanStatusView) bindings[3]
                , (ProgressBar) bindings[4]
                , (View) bindings[2], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * No variables exist, so executing only clears the pending flag under the lock.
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
        // Called after releasing the lock, and it schedules a pass instead of binding at once.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id by returning false.
        return false;
    }
}
