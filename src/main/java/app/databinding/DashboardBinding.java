/*
 * Binds a LinearLayout-rooted screen that includes one child layout, go, inside its header
 * ConstraintLayout. mapBindings fills 13 slots: the root at 0, the header at 1, the included
 * binding at 3, and the id-keyed views at 2 and 4 to 12. The private constructor passes them to
 * ScreenBaseBinding, where the included binding becomes emptyState. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding first and then on emptyState, so
 * parent and child move together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.cusview.ScanStatusView;

public class DashboardBinding extends ScreenBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 13 slots. setIncludes says the view at slot 1 contains the go layout
        // and that its binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        String[] layouts = {"go"};
        sIncludes.setIncludes(1, layouts, new int[]{3}, new int[]{R.layout.go});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.d0, 4);
        sViewsWithIds.put(R.id.ev, 5);
        sViewsWithIds.put(R.id.x3, 6);
        sViewsWithIds.put(R.id.x5, 7);
        sViewsWithIds.put(R.id.wb, 8);
        sViewsWithIds.put(R.id.qu, 9);
        sViewsWithIds.put(R.id.mg, 10);
        sViewsWithIds.put(R.id.s2, 11);
        sViewsWithIds.put(R.id.ig, 12);
    }
    public long mDirtyFlags = -1L;

    public DashboardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once from the layout, indexed as in sViewsWithIds.
    private DashboardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (FrameLayout) bindings[12]
                , (LinearLayout) bindings[10]
                , (RecyclerView) bindings[9]
                , (ScanStatusView) bindings[11]
                , (View) bindings[2]
                , (TextView) bindings[6]
                , (LinearBinding) bindings[3]
);
        // header is slot 1, the parent of the include, which has no entry in sViewsWithIds. Its
        // tag is cleared along with the root's.
        this.header.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers emptyState as a child so its rebind requests go through this binding.
        if (emptyState != null) {
            setContainedBinding(emptyState);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true. Here 0x2 is set before the
                // child is invalidated and one rebind is requested.
                mDirtyFlags = 0x2L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the parent. For example, if this
        // binding's own flag is 0 but emptyState is dirty, the method still returns true.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's bindings only after this binding's own flag has been cleared.
        executeBindingsOn(emptyState);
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
