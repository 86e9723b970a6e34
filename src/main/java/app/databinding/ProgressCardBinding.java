/*
 * Binds a seventeen-slot layout with no variables to PhotoCompressBinding. mapBindings puts the
 * root at slot 0 and sixteen id-mapped views at slots 1 to 16. The constructor passes ten of them
 * to the base and casts the rest into locals, and the dirty-flag methods only track whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ironsource.sdk.mediation.R;

public class ProgressCardBinding extends PhotoCompressBinding {

    @Nullable
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        // Slot numbers follow the order of these entries, 1 to 16; the toolbar id comes from the
        // imported R and all the others from the fully qualified one.
        viewIdIndices.put(R.id.toolbar, 1);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.ps, 2);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.pt, 3);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.pu, 4);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.pv, 5);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.e_, 6);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.l_, 7);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.x9, 8);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.qa, 9);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.xt, 10);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.e9, 11);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.l7, 12);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.q_, 13);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.x_, 14);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.x6, 15);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.x7, 16);
    }

    public long dirtyFlags = -1L;

    public ProgressCardBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 17 is one root slot plus the sixteen ids above; an id missing from the inflated view
        // leaves its slot null.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIdIndices));
    }

    private ProgressCardBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Traced in order: slots 12 (R.id.l7) and 7 (R.id.l_) as ImageViews, 13 (R.id.q_) and 9
        // (R.id.qa) as ProgressBars, 1 (R.id.toolbar) as a View, then 15, 16, 8, 14 and 10 as
        // TextViews.
        super(bindingComponent, view, (ImageView) bindings[12], (ImageView) bindings[7], (ProgressBar) bindings[13], (ProgressBar) bindings[9],
                (View) bindings[1], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[8], (TextView) bindings[14],
                (TextView) bindings[10]);
        // These casts run even for views the base already received, so a slot holding a view of
        // another type throws ClassCastException during construction; a null slot passes.
        CardView cardAppCard = (CardView) bindings[11];
        CardView cardUnityCard = (CardView) bindings[6];
        ImageView imageCenterIcon = (ImageView) bindings[12];
        ImageView imageIconView = (ImageView) bindings[7];
        LinearLayout layoutContent = (LinearLayout) bindings[2];
        TextView textSubtitleText = (TextView) bindings[3];
        TextView textTitleText = (TextView) bindings[4];
        TextView textTitleTextText = (TextView) bindings[5];
        ProgressBar progressAppProgress = (ProgressBar) bindings[13];
        ProgressBar progressUnityProgress = (ProgressBar) bindings[9];
        View toolbarView = (View) bindings[1];
        TextView textAppNameText = (TextView) bindings[15];
        TextView textAppProgressText = (TextView) bindings[16];
        TextView textAppValueText = (TextView) bindings[8];
        TextView textUnityNameText = (TextView) bindings[14];
        TextView textUnityTimeText = (TextView) bindings[10];

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 1 rather than the starting -1; either value makes hasPendingBindings true until
            // executeBindings stores 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
