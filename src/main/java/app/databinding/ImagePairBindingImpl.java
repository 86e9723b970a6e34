/*
 * Creates the concrete binding for a layout with a LinearLayout root. Five slots are mapped once
 * from the view tree, four are passed to the base fields, and the binding is marked dirty. The
 * layout binds no variables, so the rebind cycle only sets dirtyFlags and clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.butter.junk.cleaner.phone.R;

public class ImagePairBindingImpl extends ImagePairBinding {

    /**
     * Gives each of four view ids its slot from 1 to 4, all of which reach the base constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.le, 1);
        viewIdMap.put(R.id.y3, 2);
        viewIdMap.put(R.id.x8, 3);
        viewIdMap.put(com.ironsource.sdk.mediation.R.id.checkbox, 4);
    }

    /**
     * Starts with every bit set, meaning a pass is pending from construction.
     */
    public long dirtyFlags = -1L;

    public ImagePairBindingImpl(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots hold the root at index 0 and the four mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    /** Views mapped once from the layout, indexed as in the id map. */
    private ImagePairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 becomes leftIcon, slot 1 rightIcon, slot 3 titleText and slot 2 subtitleText.
        super(bindingComponent, view, (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3],
                (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the flag and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Clearing the flag is the whole pass, since no values flow into the views.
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
        // Returns false for any id, because no variable belongs to this layout.
        return false;
    }
}
