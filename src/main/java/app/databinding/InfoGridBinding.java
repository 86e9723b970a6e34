/*
 * Binds a LinearLayout root holding a ConstraintLayout, an image, three text views and two plain
 * views. The public constructor maps eight slots by id, and the private one casts seven of them
 * and passes them to the base class in its parameter order. No variables or observed fields exist,
 * so the binding pass only clears the flag that invalidateAll sets.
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

import com.butter.junk.cleaner.phone.R;

public class InfoGridBinding extends InfoGridBaseBinding {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Becomes 1 in the constructor and 0 after each executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // Seven ids fill slots 1 to 7, and slot 0 is the root, hence the count of 8 in
        // mapBindings.
        viewIds.put(R.id.yp, 1);
        viewIds.put(R.id.eu, 2);
        viewIds.put(R.id.l3, 3);
        viewIds.put(R.id.wm, 4);
        viewIds.put(R.id.wi, 5);
        viewIds.put(R.id.wk, 6);
        viewIds.put(R.id.yk, 7);
    }

    public InfoGridBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private InfoGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is 2, 3, 5, 6, 4, 7, 1, not index order; reordering these casts changes
        // which view each base field receives.
        super(bindingComponent, root, (ConstraintLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (View) bindings[7], (View) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Root is expected to be a LinearLayout; its layout tag is cleared first so this binding
        // can be stored on it.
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
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Posts a rebind; executeBindings then only clears the flag, because nothing is bound.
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
