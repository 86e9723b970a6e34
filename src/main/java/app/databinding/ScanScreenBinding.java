/*
 * Binds a ConstraintLayout-rooted screen that includes two layouts, d6 and gn, and holds a toolbar
 * view, a ScanStatusView and a FrameLayout. mapBindings fills 7 slots, and the private constructor
 * passes them to ContentBaseBinding2 with the root first and the binding component last. There the
 * d6 binding becomes footerBinding and the gn binding becomes contentBinding. Both children are
 * registered as contained bindings. invalidateAll, hasPendingBindings and executeBindings each
 * handle this binding's own flag first, then footerBinding, then contentBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.cusview.ScanStatusView;

public class ScanScreenBinding extends ContentBaseBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        String[] layouts = {"d6", "gn"};
        // Both includes sit directly under the root at slot 0. d6 maps to slot 2 and gn to slot 3,
        // in array order.
        sIncludes.setIncludes(0, layouts, new int[]{2, 3}, new int[]{R.layout.d6, R.layout.gn});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 1);
        sViewsWithIds.put(R.id.f1, 4);
        sViewsWithIds.put(R.id.s2, 5);
        sViewsWithIds.put(R.id.ig, 6);
    }
    public long mDirtyFlags = -1L;

    public ScanScreenBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once from the layout, indexed as in sViewsWithIds.
    private ScanScreenBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // bindings[4] is the f1 view, passed as rootLayout. It is a different view from the root
        // at slot 0.
        super(root, (View) bindings[1]
                , (FrameLayout) bindings[6]
                , (ConstraintLayout) bindings[4]
                , (ScanStatusView) bindings[5]
                , (ListPageBinding) bindings[2]
                , (LottieBaseBinding2) bindings[3]
                , bindingComponent
        );
        // Each child is registered only if its include was mapped.
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the pending marker here. Any nonzero value counts as pending.
                mDirtyFlags = 0x4L;
        }
        footerBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The own flag is cleared before the children run, so a hasPendingBindings call made
            // during their passes sees only the children's state.
            mDirtyFlags = 0;
        }
        executeBindingsOn(footerBinding);
        executeBindingsOn(contentBinding);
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
