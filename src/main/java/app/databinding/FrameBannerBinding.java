/*
 * Binds a layout whose root FrameLayout holds one ScanStatusView, which is passed to
 * CustomViewBaseBinding. The 2-slot array from mapBindings puts the root at 0 and the s2 view at
 * 1. Unlike the other item bindings, this one keeps the root in the frame field instead of only
 * clearing its tag. Because nothing is bound, each rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.cusview.ScanStatusView;

public class FrameBannerBinding extends CustomViewBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.s2, 1);
    }
    public long mDirtyFlags = -1L;
    /**
     * The mapped root view from slot 0, cast to FrameLayout.
     */
    @NonNull
    public final FrameLayout frame;

    public FrameBannerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout, indexed as in sViewsWithIds.
    private FrameBannerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (ScanStatusView) bindings[1]
                );
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        // Tags this same view with the binding after its earlier tag was cleared.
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
        // Schedules executeBindings. Until that runs, hasPendingBindings reports true.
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
