/*
 * Concrete scan result binding: it maps fifteen slots, the root plus fourteen id-mapped views, in
 * one pass, gives eleven of those views to the base class in its parameter order, and keeps one
 * dirty flag. The layout has no variables, so invalidateAll only sets the flag and schedules a
 * pass, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.cusview.PermissionPromptView;

public class ScanResultBindingImpl extends ScanResultBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll writes 1; nonzero means pending.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The fourteen ids take slots 1 to 14 and slot 0 is the tagged root, giving the fifteen
        // slots requested below.
        sparseIntArray.put(com.ironsource.sdk.mediation.R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ez, 2);
        sViewsWithIds.put(R.id.o, 3);
        sViewsWithIds.put(R.id.mp, 4);
        sViewsWithIds.put(R.id.lx, 5);
        sViewsWithIds.put(R.id.xk, 6);
        sViewsWithIds.put(R.id.dl, 7);
        sViewsWithIds.put(R.id.ru, 8);
        sViewsWithIds.put(R.id.mr, 9);
        sViewsWithIds.put(R.id.mq, 10);
        sViewsWithIds.put(R.id.ly, 11);
        sViewsWithIds.put(R.id.j8, 12);
        sViewsWithIds.put(R.id.is, 13);
        sViewsWithIds.put(R.id.qe, 14);
    }

    public ScanResultBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
    }

    // The layout's views are mapped once and passed on as one array.
    private ScanResultBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 7 is the button, 13 and 10 the content and header layouts, 12 the title, 6 the
        // message, 11 the animation, 4 the footer, 9 the banner, 14 the prompt, 8 the list and 1,
        // under the toolbar id, the divider view.
        super(bindingComponent, view, (Button) bindings[7], (ConstraintLayout) bindings[13], (TextView) bindings[12], (LottieAnimationView) bindings[11], (LinearLayout) bindings[4], (ConstraintLayout) bindings[10], (FrameLayout) bindings[9], (PermissionPromptView) bindings[14], (RecyclerView) bindings[8], (View) bindings[1], (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // The root's mapping tag was cleared on the line before, so setRootTag can store this
        // binding on it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables exist, so resetting the flag is the whole pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings report true until the scheduled executeBindings
            // clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused because the layout declares none.
        return false;
    }
}
