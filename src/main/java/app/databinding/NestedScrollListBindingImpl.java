/*
 * Builds the concrete binding for a layout rooted in a NestedScrollView. One pass of mapBindings
 * fills 19 slots, ten of which go to the superclass constructor, and the root's tag is cleared. No
 * variables or observed fields exist, so invalidateAll, hasPendingBindings and executeBindings
 * only raise, read and reset dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.butter.junk.cleaner.phone.R;

public class NestedScrollListBindingImpl extends HomeScanBinding {

    /**
     * Assigns ids to slots 1 to 18. Slots 1, 2 and 6 to 11 are mapped but never passed to the
     * superclass.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ex, 1);
        viewIdMap.put(R.id.x1, 2);
        viewIdMap.put(R.id.jw, 3); // ImageView
        viewIdMap.put(R.id.mp, 4); // LinearLayout
        viewIdMap.put(R.id.mo, 5); // LinearLayout
        viewIdMap.put(R.id.xy, 6);
        viewIdMap.put(R.id.xu, 7);
        viewIdMap.put(R.id.xz, 8);
        viewIdMap.put(R.id.y0, 9);
        viewIdMap.put(R.id.ju, 10); // ImageView
        viewIdMap.put(R.id.mj, 11); // LinearLayout
        viewIdMap.put(R.id.wf, 12); // TextView
        viewIdMap.put(R.id.ww, 13); // TextView
        viewIdMap.put(R.id.mn, 14); // LinearLayout
        viewIdMap.put(R.id.w9, 15); // TextView
        viewIdMap.put(R.id.jv, 16); // ImageView
        viewIdMap.put(R.id.wg, 17); // TextView
        viewIdMap.put(R.id.ro, 18); // RecyclerView
    }

    /**
     * The value -1L sets every bit, so a pending rebind is reported before any invalidation.
     */
    public long dirtyFlags = -1L;

    public NestedScrollListBindingImpl(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 19 covers the root at index 0 plus the eighteen mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, viewIdMap));
    }

    /** Views mapped once from the layout, indexed as in the id map. */
    private NestedScrollListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes ten slots in the superclass's parameter order rather than slot order, starting
        // with slot 16, then 3, 14, 5, 4, the RecyclerView at 18, and text views at 15, 12, 17 and
        // 13.
        super(bindingComponent, view, (ImageView) bindings[16]
                , (ImageView) bindings[3], (LinearLayout) bindings[14]
                , (LinearLayout) bindings[5], (LinearLayout) bindings[4]
                , (RecyclerView) bindings[18]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[17], (TextView) bindings[13]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root so a later lookup from the view returns it.
        setRootTag(view);
        // Raises the flag to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, the pass only marks the binding clean.
        synchronized (this) { dirtyFlags = 0L; }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1L, counts as pending.
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 1L; }
        // Scheduling happens outside the synchronized block.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted, so every call returns false.
        return false;
    }
}
