/*
 * Binds a ConstraintLayout screen built from two included layouts, a footer and a toolbar, plus a
 * divider, a ScanStatusView and a frame container. mapBindings uses the include table to build the
 * child bindings in slots 2 and 3 and the id table to fill the other slots. The children are
 * linked as contained bindings, and invalidateAll, hasPendingBindings and executeBindings each
 * pass the call on to both children after handling this binding's own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.app.cusview.ScanStatusView;

public class MainLayoutBinding extends ContentBaseBinding {

    // included layouts: footer at index 2, toolbar at index 3
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        String[] contentbase = {"d5", "gn"};
        // The includes sit directly in the root (slot 0); each include tag name is paired by
        // position with a slot index and a layout resource, so the three arrays must stay the same
        // length.
        includedLayouts.setIncludes(0, contentbase, new int[]{2, 3}, new int[]{R.layout.d5, R.layout.gn});
        // Assigned after includedLayouts is filled; static code runs in textual order, so both
        // tables are ready before any constructor runs.
        viewIds = new SparseIntArray();
        viewIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 1);
        viewIds.put(R.id.ig, 5);
        viewIds.put(R.id.s2, 4);
    }

    public long mDirtyFlags = -1L;

    public MainLayoutBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: the root, the divider, the two included bindings, the status view and the
        // frame.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private MainLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 hold ViewDataBinding objects, not views, because they were created from
        // the include table.
        super(bindingComponent, root, (LottieBaseBinding2) bindings[3], (FrameLayout) bindings[5], (ScanStatusView) bindings[4], (FooterBinding) bindings[2], (View) bindings[1]);
        // Linking makes the child a contained binding of this one, so it is rebound along with it.
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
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
        synchronized (this) {
            // Bit 2 (0x4) lies just past the two field bits, 0x1 and 0x2, reserved by the base
            // constructor's count of 2.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the children here means one call on the parent marks the whole tree dirty.
        footerBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked outside the lock; any dirty child makes the whole screen count as
        // pending.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Own flag is cleared first, then each child runs any bindings it still has pending,
        // footer before toolbar.
        executeBindingsOn(footerBinding);
        executeBindingsOn(toolbarBinding);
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
