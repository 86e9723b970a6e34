/*
 * Builds a binding whose layout embeds another binding through an include tagged gn. After
 * mapping, headerPanel is registered as a contained binding. From then on every invalidation,
 * pending check and execution of this binding is passed on to it. Its own dirtyFlags carry no
 * variable state and are simply set and cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.StringDecoder;

public class ToolbarRecyclerBindingImpl extends ListPanelBinding {

    /**
     * Tells mapBindings that the root at slot 0 contains one include whose binding is stored in
     * slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        String[] includeTags = { "gn" };
        // Sized to the same 9 slots that mapBindings allocates.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, includeTags, new int[]{2}, new int[]{R.layout.gn});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.ironsource.sdk.mediation.R.id.toolbar, 1);
        viewIdMap.put(R.id.f0, 3);
        viewIdMap.put(R.id.xq, 4);
        viewIdMap.put(R.id.rp, 5);
        viewIdMap.put(R.id.dp, 6);
        viewIdMap.put(R.id.rk, 7);
        viewIdMap.put(R.id.lb, 8);
    }

    /**
     * All bits start set, so this binding reports pending work from construction.
     */
    public long dirtyFlags = -1L;

    public ToolbarRecyclerBindingImpl(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The included layout descriptor makes mapBindings inflate the nested binding into slot 2
        // rather than storing a plain view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, viewIdMap));
    }

    /** Views mapped once from the layout, indexed as in the id map. */
    private ToolbarRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 6 is a TextView, slot 7 a LinearLayout, slot 5 the RecyclerView, slot 1 a plain
        // View and slot 2 the included binding.
        super(bindingComponent, view, (TextView) bindings[6], (LinearLayout) bindings[7]
                , (RecyclerView) bindings[5], (View) bindings[1]
                , (LottieBaseBinding2) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding rootBinding = this.headerPanel;
        // Making headerPanel a contained binding ties its rebinds and lifecycle owner to this one.
        if (rootBinding != null) setContainedBinding(rootBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { dirtyFlags = 0L; }
        // Runs the nested binding's pending work after clearing its own flag, so one pass updates
        // both.
        executeBindingsOn(headerPanel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // Reports pending work when either this binding or the included one still has bindings to
        // run.
        if (headerPanel.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Uses 2L rather than 1L. Any nonzero value marks a pass as pending.
        synchronized (this) { dirtyFlags = 2L; }
        // Invalidates the child first so the scheduled pass finds it dirty too.
        headerPanel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted here, so every call returns false.
        return false;
    }
}
