/*
 * Binds layout a8, whose root holds two included layouts and a nested LinearLayout that holds a
 * third. The constructor maps the view tree into a 12-slot array, hands the slots to
 * SettingsScreenBinding, attaches the three included bindings and marks everything dirty.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding's own flag first
 * and then on the three included bindings in the same order, so a rebind here also refreshes them.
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
 * Binding of layout a8 (the photo list screen).
 */
public class LayoutBinding07 extends SettingsScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: index 0 is the root, 1 is the nested LinearLayout, 3 to 5 hold the
        // included bindings, and 2 and 6 to 11 hold the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The includes tagged gn and gv under the root (slot 0) go to slots 4 and 5; go, under
        // slot 1, goes to slot 3.
        sIncludes.setIncludes(0, new String[]{"gn", "gv"}, new int[]{4, 5}, new int[]{R.layout.gn, R.layout.gv});
        sIncludes.setIncludes(1, new String[]{"go"}, new int[]{3}, new int[]{R.layout.go});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.qu, 6);
        sViewsWithIds.put(R.id.mh, 7);
        sViewsWithIds.put(R.id.mm, 8);
        sViewsWithIds.put(R.id.e7, 9);
        sViewsWithIds.put(R.id.w8, 10);
        sViewsWithIds.put(R.id.ig, 11);
    }

    private long mDirtyFlags = -1;

    public LayoutBinding07(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutBinding07(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (android.widget.CheckBox) bindings[9],
                (android.widget.FrameLayout) bindings[11],
                (LottieBaseBinding2) bindings[4],
                (AnimationCardBinding) bindings[5],
                (android.widget.LinearLayout) bindings[7],
                (android.widget.LinearLayout) bindings[8],
                (android.widget.ExpandableListView) bindings[6],
                (android.view.View) bindings[2],
                (android.widget.TextView) bindings[10],
                (LinearBinding) bindings[3]);
        // Each included binding is linked to this one before invalidateAll below, so the cascade
        // reaches bindings that are already linked.
        setContainedBinding(this.header);
        setContainedBinding(this.animationCard);
        setContainedBinding(this.switchRow);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit set; any nonzero value counts as pending.
            mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        animationCard.invalidateAll();
        switchRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (animationCard.hasPendingBindings()) {
            return true;
        }
        if (switchRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock; with no variables there is nothing of its own to
            // bind, so the work left is the included bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(animationCard);
        executeBindingsOn(switchRow);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
