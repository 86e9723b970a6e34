/*
 * Binds a ConstraintLayout-rooted screen with a toolbar view, a NestedScrollView, a RecyclerView,
 * a CheckBox with a TextView, a Button, two ViewStubs and one included layout. mapBindings fills
 * 16 slots: the root at 0, the gt include at 2, and the id-keyed views in the remaining slots up
 * to 15. The private constructor wraps both stubs in ViewStubProxy objects and passes everything
 * to ScrollContentBaseBinding, where the include becomes footerBinding. Invalidation and pending
 * checks cover the include, and executeBindings also runs the binding of any stub that has one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.butter.junk.cleaner.phone.R;

public class MainScreenBinding extends ScrollContentBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits directly under the root, at slot 0, and its binding is stored at slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        String[] layouts = {"gt"};
        sIncludes.setIncludes(0, layouts, new int[]{2}, new int[]{R.layout.gt});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ew, 3);
        sViewsWithIds.put(R.id.me, 4);
        sViewsWithIds.put(R.id.d0, 5);
        sViewsWithIds.put(R.id.x3, 6);
        sViewsWithIds.put(R.id.x5, 7);
        sViewsWithIds.put(R.id.ei, 8);
        sViewsWithIds.put(R.id.ej, 9);
        sViewsWithIds.put(R.id.qv, 10);
        sViewsWithIds.put(R.id.qu, 11);
        sViewsWithIds.put(R.id.ga, 12);
        sViewsWithIds.put(R.id.yr, 13);
        sViewsWithIds.put(R.id.ig, 14);
        sViewsWithIds.put(R.id.yq, 15);
    }
    public long mDirtyFlags = -1L;

    public MainScreenBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once from the layout, indexed as in sViewsWithIds.
    private MainScreenBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Stub slots 15 and 13 are wrapped in ViewStubProxy objects, which hold each ViewStub
        // until it is inflated.
        super(bindingComponent, root
                , (View) bindings[5]
                , (CheckBox) bindings[8]
                , (TextView) bindings[9]
                , (Button) bindings[12]
                , (FrameLayout) bindings[14]
                , (NestedScrollView) bindings[4]
                , (RecyclerView) bindings[11]
                , (View) bindings[1]
                , (TextView) bindings[6]
                , new ViewStubProxy((ViewStub) bindings[15])
                , new ViewStubProxy((ViewStub) bindings[13])
                , (CustomViewBaseBinding) bindings[2]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links each stub proxy to this binding so that a binding inflated from the stub is
        // treated as its child.
        this.startHelper.setContainingBinding(this);
        this.endHelper.setContainingBinding(this);
        // Registers the gt include as a child binding when it was mapped.
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 as the pending marker, then invalidates footerBinding before requesting
                // one rebind.
                mDirtyFlags = 0x2L;
        }
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flag is checked first, under the lock. If it is clear, footerBinding's pending
        // state decides the result.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's bindings first, then each stub's bindings, in that order.
        executeBindingsOn(footerBinding);
        // getBinding can return null, for example before the stub is inflated, and such a stub is
        // skipped.
        ViewDataBinding startHelperBinding = startHelper.getBinding();
        if (startHelperBinding != null) {
            executeBindingsOn(startHelperBinding);
        }
        ViewDataBinding endHelperBinding = endHelper.getBinding();
        if (endHelperBinding != null) {
            executeBindingsOn(endHelperBinding);
        }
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
