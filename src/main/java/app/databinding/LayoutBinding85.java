/*
 * Binds layout gw, a merge layout, so inflation yields an array of top-level views rather than one
 * root. It maps the message, progress bar and end icon by id and hands them to LoadingRowBinding
 * together with the view in slot 0. The first top-level view serves as the binding's root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.butter.junk.cleaner.phone.R;

/**
 * Binding of layout gw, a merge layout that ScanStatusView inflates into itself.
 */
public class LayoutBinding85 extends LoadingRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 3 of the 4-slot array. The parent constructor takes the
        // progress bar first, so the casts below follow the slot numbers, not the argument order.
        sViewsWithIds.put(R.id.gw_message, 1);
        sViewsWithIds.put(R.id.gw_progress, 2);
        sViewsWithIds.put(R.id.gw_end_icon, 3);
    }

    private long mDirtyFlags = -1;

    public LayoutBinding85(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutBinding85(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent,
                root[0],
                (android.widget.ProgressBar) bindings[2],
                (android.widget.ImageView) bindings[0],
                (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[1]);
        // Every top-level view is tagged with this binding, because a merge layout has no single
        // root to hold the tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
