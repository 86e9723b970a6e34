/*
 * Creates the concrete binding for the checkable progress layout. The view tree is mapped once
 * into six slots, five of them become the base fields, and the binding marks itself dirty. No
 * variables or observed fields exist, so executing a binding only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.butter.junk.cleaner.phone.R;

public class CheckableProgressBindingImpl extends CheckableProgressBinding {

    /**
     * Assigns view ids to slots 1 to 5. Every one of those slots is later handed to the base
     * constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.kd, 1);
        viewIdMap.put(R.id.kg, 2); // TextView
        viewIdMap.put(R.id.ke, 3); // ProgressBar
        viewIdMap.put(R.id.e7, 4); // CheckBox
        viewIdMap.put(R.id.kf, 5); // TextView
    }

    /**
     * Starts with every bit set, so a pending rebind is reported from construction.
     */
    public long dirtyFlags = -1L;

    public CheckableProgressBindingImpl(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count of 6 covers the root in slot 0 plus the five mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    /** Views mapped once from the layout, indexed as in the id map. */
    private CheckableProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are picked out of order. For example, kf in slot 5 becomes titleText and kg in
        // slot 2 becomes subtitleText.
        super(bindingComponent, view, (CheckBox) bindings[4]
                , (ImageView) bindings[1]
                , (ProgressBar) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and schedules a rebind, which later clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound into views, so running the bindings only marks the work done.
        synchronized (this) { dirtyFlags = 0L; }
    }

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
        // Returns false for every id, because no variable can be set on this layout.
        return false;
    }
}
