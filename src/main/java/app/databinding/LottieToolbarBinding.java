/*
 * Binds a ConstraintLayout toolbar row with an icon container, an image, a Lottie animation view,
 * a text view and one more view. The tree is mapped into a six-slot array by id, and three views
 * are passed to the base class while the container and the text are cast but not kept. Without
 * variables or observed fields, the binding state is one dirty flag guarded by the object lock.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.ironsource.sdk.mediation.R;

public class LottieToolbarBinding extends LottieImageBinding {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Replaced by 1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Resource ids come from two R classes; only the slot number matters to mapBindings, and
        // slot 0 stays the root.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(com.butter.junk.cleaner.phone.R.id.et, 2);
        viewIds.put(com.butter.junk.cleaner.phone.R.id.k0, 3);
        viewIds.put(com.butter.junk.cleaner.phone.R.id.lt, 4);
        viewIds.put(com.butter.junk.cleaner.phone.R.id.w_, 5);
    }

    public LottieToolbarBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 6 covers the root plus the five mapped ids; an added id needs a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private LottieToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the image, slot 4 the Lottie view and slot 1 the plain view, passed in the
        // order the base constructor takes them.
        super(bindingComponent, root, (ImageView) bindings[3], (LottieAnimationView) bindings[4], (View) bindings[1]);
        // type-checked only, these views are not kept
        LinearLayout containerIcon = (LinearLayout) bindings[2];
        TextView toolbarText = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Root's tag is cleared just before this, so the tag can hold this binding instead.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the next executeBindings, because invalidateAll leaves
            // 1.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
