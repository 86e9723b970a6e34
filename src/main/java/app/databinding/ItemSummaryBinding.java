/*
 * Binds a LinearLayout-rooted item holding a ContextHolderLayout, a FrameLayout and a TextView,
 * and forwards them to FrameTextBaseBinding. mapBindings fills 4 slots: the root at 0 and the y3,
 * cp and ih views at 1 to 3. The super call passes slots in the order 2, 3, 1, so slot order and
 * argument order differ. The instance starts dirty, and a rebind clears the flag without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.cusview.ContextHolderLayout;

public class ItemSummaryBinding extends FrameTextBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The private constructor indexes by these slot numbers. Adding a view means raising the
        // count passed to mapBindings as well, since the array is sized by that count.
        sViewsWithIds.put(R.id.y3, 1);
        sViewsWithIds.put(R.id.cp, 2);
        sViewsWithIds.put(R.id.ih, 3);
    }
    public long mDirtyFlags = -1L;

    public ItemSummaryBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout, indexed as in sViewsWithIds.
    private ItemSummaryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (ContextHolderLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[1]
                );
        ((LinearLayout) bindings[0]).setTag(null);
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

    /**
     * No layout variables exist, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
