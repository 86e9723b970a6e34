/*
 * Builds the cleaner binding in two steps: the public constructor has ViewDataBinding.mapBindings
 * walk the view tree into a 13-slot array, placing each id'd view by sViewsWithIds, and the
 * private constructor casts the slots into the base-class fields. No variables or observed fields
 * exist, so binding work reduces to mDirtyFlags, which invalidateAll sets, executeBindings clears
 * and hasPendingBindings tests, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldero.cleaner.app.filecleaner.ui.SwitcherView;
import com.ironsource.sdk.mediation.R;

public class CleanerItemBindingImpl extends CleanerItemBinding {

    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root LinearLayout, so the
     * ids fill slots 1 to 12, and the order of the put calls does not matter.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so a fresh binding counts as pending; the constructor's
     * invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.wd, 2);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.we, 3);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.pd, 4);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.u4, 5);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.u3, 6);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.u2, 7);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.u6, 8);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.u7, 9);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.u5, 10);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.u1, 11);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.uq, 12);
    }

    public CleanerItemBindingImpl(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private CleanerItemBindingImpl(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // The cast index, not the argument position, decides each field: cardJunk comes from slot
        // 4, cardApps from slot 7 and divider from slot 1.
        super(bindingComponent, view, (SwitcherView) bindings[4], (SwitcherView) bindings[7], (SwitcherView) bindings[6], (SwitcherView) bindings[5], (SwitcherView) bindings[8], (SwitcherView) bindings[9], (View) bindings[1], (TextView) bindings[2]);
        final SwitcherView bottomCard = (SwitcherView) bindings[11];
        final SwitcherView middleCard = (SwitcherView) bindings[10];
        final SwitcherView lastCard = (SwitcherView) bindings[12];
        final LinearLayout cardRow = (LinearLayout) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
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
