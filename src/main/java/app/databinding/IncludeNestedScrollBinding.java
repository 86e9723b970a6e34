/*
 * Binds a scrolling layout that embeds two other layouts. Through includedLayouts, mapBindings
 * creates bindings for the two includes under slot 1 and stores them in slots 2 and 3, next to the
 * RecyclerView at slot 4. Each rebind, pending check, invalidation and lifecycle call is passed on
 * to both child bindings after this binding handles its own part.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.StringDecoder;

public class IncludeNestedScrollBinding extends IncludeListBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    public static final SparseIntArray viewIdIndices;

    static {
        // The include tagged "gr" goes to slot 2 with R.layout.gr and the one tagged "gq" to slot
        // 3 with R.layout.gq; both sit inside the view at slot 1.
        String[] includeStrings = {"gr",
                "gq"};
        includedLayouts.setIncludes(1, includeStrings, new int[]{2, 3}, new int[]{R.layout.gr, R.layout.gq});
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.ro, 4);
    }

    public long dirtyFlags = -1L;

    public IncludeNestedScrollBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewIdIndices));
    }

    private IncludeNestedScrollBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // So footerInclude is the R.layout.gr include at slot 2 and headerInclude is the
        // R.layout.gq include at slot 3.
        super(bindingComponent, view, (TabPagerBinding) bindings[3], (ConstraintImageBinding) bindings[2],
                (RecyclerView) bindings[4]);

        if (super.headerInclude != null) {
            // Marks the child as contained, so its own rebind requests go through this binding;
            // the null check skips an include that is absent from the view.
            setContainedBinding(super.headerInclude);
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (super.footerInclude != null) {
            setContainedBinding(super.footerInclude);
        }

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(super.footerInclude);
        executeBindingsOn(super.headerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The footer is checked before the header, and the first child with pending work decides
        // the result.
        if (super.footerInclude.hasPendingBindings()) {
            return true;
        }
        if (super.headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 (value 4) rather than 1; any nonzero value makes hasPendingBindings
            // report true.
            dirtyFlags = 4L;
        }
        // Both children are marked dirty before this binding schedules its rebind.
        super.footerInclude.invalidateAll();
        super.headerInclude.invalidateAll();

        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each binding keeps its own lifecycle owner, so both children receive it too.
        super.setLifecycleOwner(lifecycleOwner);
        super.footerInclude.setLifecycleOwner(lifecycleOwner);
        super.headerInclude.setLifecycleOwner(lifecycleOwner);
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
