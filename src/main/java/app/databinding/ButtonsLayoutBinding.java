/*
 * Binds a layout with a divider, two buttons and two text views. The public constructor maps the
 * view tree into an indexed array, and the private one casts each entry and passes three of them
 * to the base class. No variables or observable fields exist, so each binding pass only sets or
 * clears one dirty flag under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ironsource.sdk.mediation.R;

public class ButtonsLayoutBinding extends ButtonBarBaseBinding {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll call turns it into 1, so a
     * new binding reports pending work until executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // Index 0 is kept for the root view, so the count of 6 passed to mapBindings must stay one
        // above the highest index put here.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(com.butter.junk.cleaner.phone.R.id.z5, 2);
        viewIds.put(com.butter.junk.cleaner.phone.R.id.z6, 3);
        viewIds.put(com.butter.junk.cleaner.phone.R.id.z4, 4);
        viewIds.put(com.butter.junk.cleaner.phone.R.id.tz, 5);
    }

    public ButtonsLayoutBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ButtonsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 (the toolbar id) becomes divider, index 4 negativeButton and index 3
        // positiveButton; a view of another type throws ClassCastException here.
        super(bindingComponent, root, (View) bindings[1], (Button) bindings[4], (Button) bindings[3]);
        // type-checked only, these views are not kept
        TextView bottomText = (TextView) bindings[5];
        TextView topText = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's layout tag is cleared and stores this binding on the root, so it
        // can later be looked up from that view.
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
        // Schedules a binding pass, which executeBindings completes by clearing the flag.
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
