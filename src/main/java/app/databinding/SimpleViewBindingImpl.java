/*
 * Binds a layout with a root LinearLayout at slot 0 and four id'd views in slots 1 to 4, from a
 * 5-slot array built by mapBindings. Only slot 1, the view with the toolbar id, reaches the base
 * class, so its root field holds that view rather than the tree root. Rebinding is tracked only by
 * mDirtyFlags, set to 1 by invalidateAll and cleared by executeBindings.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ironsource.sdk.mediation.R;

public class SimpleViewBindingImpl extends SimpleViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.xg, 2);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.lv, 3);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.jx, 4);
    }

    public SimpleViewBindingImpl(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private SimpleViewBindingImpl(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Slot 1 is cast to plain View, so any view type with that id passes; the tree root at
        // slot 0 is reached through ViewDataBinding's getRoot instead.
        super(bindingComponent, view, (View) bindings[1]);
        final TextView subtitleText = (TextView) bindings[4];
        final LottieAnimationView animationView = (LottieAnimationView) bindings[3];
        final TextView titleText = (TextView) bindings[2];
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

    /**
     * Returns false for any id, since no variables are declared.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
