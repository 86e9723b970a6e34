/*
 * Binds a scrolling page. mapBindings fills a 19-slot array whose slot 0 is the root
 * NestedScrollView and whose slots 1 to 18 come from the ids in sViewsWithIds. The private
 * constructor passes fifteen of those slots, cast to ImageView, LinearLayout, RecyclerView and
 * TextView, to the HomeBinding constructor. It has no variables or observed fields, so binding
 * state is a single dirty value guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.butter.junk.cleaner.phone.R;

public class ScanPageBindingImpl extends HomeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Ids are put in mixed slot order, for example slot 18, then slot 13, then slot 4. Each
        // put ties one id to one slot, so only the pairs matter, not their sequence.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mp, 1);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.ex, 2);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.x1, 3);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.mo, 5);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.xz, 8);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.mj, 11);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.wf, 12);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.mn, 14);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.w9, 15);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.wg, 17);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.ro, 18);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.ww, 13);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.jw, 4);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.jv, 16);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.ju, 10);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.y0, 9);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.xy, 6);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.xu, 7);
    }

    public ScanPageBindingImpl(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, sViewsWithIds));
    }

    private ScanPageBindingImpl(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // The HomeBinding arguments are positional, so each cast index must match the view type at
        // that slot: slot 18 is the RecyclerView, and slots 10, 16, 4 and 1 are ImageViews.
        super(bindingComponent, view, (ImageView) bindings[10], (ImageView) bindings[16], (ImageView) bindings[4], (LinearLayout) bindings[14], (LinearLayout) bindings[5], (ImageView) bindings[1], (LinearLayout) bindings[11], (RecyclerView) bindings[18], (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[17], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[9]);
        final ConstraintLayout headerLayout = (ConstraintLayout) bindings[2];
        final TextView summaryText = (TextView) bindings[7];
        final TextView titleText = (TextView) bindings[3];
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets mDirtyFlags to 1 and calls requestRebind, so a freshly built binding reports
        // pending work until executeBindings runs.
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

    /**
     * Returns false for every id because this binding declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
