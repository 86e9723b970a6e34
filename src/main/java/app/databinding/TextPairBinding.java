/*
 * Binds a ConstraintLayout with two text views and one included layout. The include table makes
 * mapBindings place the child binding in slot 1 and the id table puts the texts in slots 2 and 3.
 * The child is linked as a contained binding, and invalidation, the pending check and execution
 * all pass on to it after this binding's own flag is handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.StringDecoder;

public class TextPairBinding extends TextPairBaseBinding {

    // included layout at index 1
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        String[] lottiebase = {"bz"};
        // One include inside the root (slot 0): the tag name, slot 1 and the layout resource are
        // matched by array position.
        includedLayouts.setIncludes(0, lottiebase, new int[]{1}, new int[]{R.layout.bz});
        viewIds = new SparseIntArray();
        // Slot 2 becomes titleText and slot 3 subtitleText.
        viewIds.put(R.id.lp, 2);
        viewIds.put(R.id.lq, 3);
    }

    public long mDirtyFlags = -1L;

    public TextPairBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root, the included binding and two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a ViewDataBinding built from the include table, not a raw view.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (LottieBaseBinding) bindings[1]);
        // Linking the child as a contained binding ties its rebinds to this binding.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is bit 1, just past the single field bit 0x1 reserved by the base constructor's
            // count of 1.
            mDirtyFlags = 0x2L;
        }
        // Marks the included binding dirty too, so one call refreshes both.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child keeps this binding reported as pending even after its own flag
        // is 0.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears its own flag first, then runs whatever the included binding still has pending.
        executeBindingsOn(includedBinding);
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
