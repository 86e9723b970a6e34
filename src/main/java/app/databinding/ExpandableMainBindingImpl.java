/*
 * Concrete binding for a screen with an expandable list that embeds three included layouts. A
 * static table names the includes and the slots they take, the constructor maps every view once
 * and registers each included binding as contained, and executeBindings, hasPendingBindings and
 * invalidateAll each also reach the three included bindings after handling this binding's own
 * dirty flag. The layout declares no variables, so that flag is the only state kept here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.StringDecoder;

public class ExpandableMainBindingImpl extends ExpandableMainBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // The size matches the twelve slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        String[] strArr = {"gn", "gv"};
        // Inside the root view at slot 0, the includes with layouts gn and gv are bound into slots
        // 4 and 5.
        sIncludes.setIncludes(0, strArr, new int[]{4, 5}, new int[]{R.layout.gn, R.layout.gv});
        // Inside the view at slot 1, the include with layout go is bound into slot 3.
        sIncludes.setIncludes(1, new String[]{"go"}, new int[]{3}, new int[]{R.layout.go});
        // Id-mapped views take slots 2 and 6 to 11, leaving 0 and 1 for the tagged root and inner
        // layout and 3 to 5 for the three includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.mm, 6);
        sViewsWithIds.put(R.id.wv, 7);
        sViewsWithIds.put(R.id.qu, 8);
        sViewsWithIds.put(R.id.mh, 9);
        sViewsWithIds.put(R.id.w8, 10);
        sViewsWithIds.put(R.id.w7, 11);
    }

    public ExpandableMainBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and passed on as one array.
    private ExpandableMainBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 4, 5 and 3 arrive as included bindings that mapBindings created for the includes;
        // the other arguments are plain views.
        super(bindingComponent, view, (LottieBaseBinding2) bindings[4], (AnimationCardBinding) bindings[5], (LinearLayout) bindings[9], (ExpandableListView) bindings[8], (View) bindings[2], (TextView) bindings[11], (TextView) bindings[10], (LinearBinding) bindings[3]);
        // Registering an included binding as contained makes its rebind requests go to this
        // binding instead of running on their own.
        ViewDataBinding viewDataBinding = this.containerLayout;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.headerLayout;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ((LinearLayout) bindings[1]).setTag((Object) null);
        ViewDataBinding viewDataBinding3 = this.resultCard;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        // The mapping tags on slots 0 and 1 were cleared just above, so the root is free to hold
        // this binding.
        setRootTag(view);
        // Runs after the includes are registered, so their invalidation is routed through this
        // binding's single rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This binding's flag is cleared under the lock, then the included bindings run their
            // pending work in the order result card, container, header.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.resultCard);
        executeBindingsOn(this.containerLayout);
        executeBindingsOn(this.headerLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flag is read under the lock, but the included bindings are asked outside it,
        // stopping at the first that reports pending work.
        if (this.resultCard.hasPendingBindings()) {
            return true;
        }
        if (this.containerLayout.hasPendingBindings()) {
            return true;
        }
        return this.headerLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is bit 3 alone, so bits 0 to 2 stay clear; any nonzero value still counts as
            // pending.
            this.mDirtyFlags = 8;
        }
        // Each included binding is invalidated too, so the next pass redraws all of them, and one
        // requestRebind then covers the whole tree.
        this.resultCard.invalidateAll();
        this.containerLayout.invalidateAll();
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }
}
