/*
 * Builds the concrete binding for the animated scroll layout. The public constructor walks the
 * view tree once through mapBindings, the private one hands six mapped slots to the base fields,
 * and then the binding is marked dirty. No variables or observables exist, so the binding cycle
 * only moves dirtyFlags between nonzero (pending) and zero (done).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.butter.junk.cleaner.phone.R;

public class AnimatedScrollBindingImpl extends AnimatedScrollBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots 1, 2, 3 and 9 are filled but kept
     * in no field.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.my, 1); // LinearLayout
        viewIdMap.put(R.id.l5, 2); // Icon
        viewIdMap.put(R.id.w5, 3);
        viewIdMap.put(R.id.mx, 4); // LottieAnimationView
        viewIdMap.put(R.id.gd, 5); // ScrollView
        viewIdMap.put(R.id.qh, 6); // ConstraintLayout
        viewIdMap.put(R.id.k8, 7); // View
        viewIdMap.put(R.id.x0, 8); // TextView
        viewIdMap.put(R.id.wr, 9); // TextView
        viewIdMap.put(R.id.dh, 10); // TextView
    }

    /**
     * Starts at -1L, with every bit set, so hasPendingBindings reports true even before the first
     * invalidation.
     */
    public long dirtyFlags = -1L;

    public AnimatedScrollBindingImpl(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Requests 11 slots, indexes 0 to 10, with the root in slot 0. No included layouts are
        // passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdMap));
    }

    /** Views mapped once from the layout, indexed as in the id map. */
    private AnimatedScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from parameter order. For example, id dh maps to slot 10, which
        // becomes titleText, while x0 at slot 8 becomes subtitleText.
        super(bindingComponent, view, (TextView) bindings[10]
                , (ScrollView) bindings[5]
                , (View) bindings[7]
                , (LottieAnimationView) bindings[4]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from the view. The root's own
        // tag was cleared just before.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no variables to push into views, executing only clears the flag. The lock keeps
        // this write ordered against invalidateAll on other threads.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs outside the lock and only schedules a later executeBindings pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so false tells the caller that any variable is unknown here.
        return false;
    }
}
