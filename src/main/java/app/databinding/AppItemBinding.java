/*
 * Binds a list row whose root is a ConstraintLayout holding three ImageViews and four TextViews.
 * The public constructor asks ViewDataBinding.mapBindings for an 8-slot array and hands it to the
 * private constructor. Slot 0 is the root, and slots 1 to 7 are the views keyed by id in
 * sViewsWithIds. The private constructor passes the typed views up to ItemBaseBinding. No
 * variables or observable fields are bound, so the dirty flag only records whether a rebind pass
 * is still due.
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

import com.butter.junk.cleaner.phone.R;

public class AppItemBinding extends ItemBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array. The checkbox id is read from a
     * different R class than the other ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.le, 1);
        sViewsWithIds.put(R.id.l4, 2);
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.checkbox, 3);
        sViewsWithIds.put(R.id.x8, 4);
        sViewsWithIds.put(R.id.y3, 5);
        sViewsWithIds.put(R.id.wc, 6);
        sViewsWithIds.put(R.id.wa, 7);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public AppItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout, indexed as in sViewsWithIds.
    private AppItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
