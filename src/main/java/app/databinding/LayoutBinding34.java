/*
 * Binds layout bo, a dialog whose root LinearLayout holds ten views reached by id: six text views
 * and four plain views. The constructor maps eleven slots, passes slots 1 to 10 in order to
 * CommonDialogBinding, clears the root's tag, stores the binding on the root and marks it dirty.
 * There are no variables or observed fields, so the rebind cycle only sets and clears one flag.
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
 * Binding of layout bo (the common dialog).
 */
public class LayoutBinding34 extends CommonDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bo_p, 1);
        sViewsWithIds.put(R.id.bo_q, 2);
        sViewsWithIds.put(R.id.bo_r, 3);
        sViewsWithIds.put(R.id.bo_s, 4);
        sViewsWithIds.put(R.id.bo_t, 5);
        sViewsWithIds.put(R.id.bo_u, 6);
        sViewsWithIds.put(R.id.bo_v, 7);
        sViewsWithIds.put(R.id.bo_w, 8);
        sViewsWithIds.put(R.id.bo_x, 9);
        sViewsWithIds.put(R.id.bo_y, 10);
    }

    private long mDirtyFlags = -1;

    public LayoutBinding34(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eleven slots: the root at 0 plus ten id-mapped views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutBinding34(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (android.view.View) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.view.View) bindings[4],
                (android.view.View) bindings[5],
                (android.view.View) bindings[6],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[10]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Storing this binding on the root lets DataBindingUtil.getBinding find it later from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with a single bit; either value counts as pending.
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
        // No variable id is accepted, so a generic setVariable call from a caller always returns
        // false and changes nothing.
        return false;
    }
}
