/*
 * Builds a screen binding that nests two child bindings. sIncludes tells mapBindings to create
 * bindings for two layouts included under the root at slot 0, storing them at slots 2 and 3 as
 * headerPanel and contentPanel. The constructor links each child with setContainedBinding.
 * executeBindings, hasPendingBindings and invalidateAll each handle this binding's own mDirtyFlags
 * and then forward to both children, so rebinding the screen also rebinds the header and the
 * content.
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

public class ScreenBindingImpl extends ScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // The 7 matches the slot count given to mapBindings; setIncludes pairs slot 2 with the
        // first layout and slot 3 with the second, in array order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        String[] layoutNames = {"d7",
                "gn"};
        sIncludes.setIncludes(0, layoutNames, new int[]{2, 3}, new int[]{com.butter.junk.cleaner.phone.R.layout.d7, com.butter.junk.cleaner.phone.R.layout.gn});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 1);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.f1, 4);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.s2, 5);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.ig, 6);
    }

    public ScreenBindingImpl(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ScreenBindingImpl(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[4], (LottieBaseBinding2) bindings[3], (FrameLayout) bindings[6], (ScanStatusView) bindings[5], (ResultCardBinding) bindings[2], (View) bindings[1]);
        // Link the included bindings back to this one
        ViewDataBinding content = this.contentPanel;
        // setContainedBinding records this binding as the child's container, so the child's rebind
        // requests go through this binding; the null checks skip a child that was not created.
        if (content != null) {
            setContainedBinding(content);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding header = this.headerPanel;
        if (header != null) {
            setContainedBinding(header);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The children run after this binding's value is cleared, header first and then content.
        executeBindingsOn(this.headerPanel);
        executeBindingsOn(this.contentPanel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerPanel.hasPendingBindings()) {
            return true;
        }
        if (this.contentPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings resets it to
            // 0; both children are invalidated too, before the rebind request.
            this.mDirtyFlags = 4L;
        }
        this.headerPanel.invalidateAll();
        this.contentPanel.invalidateAll();
        requestRebind();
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
