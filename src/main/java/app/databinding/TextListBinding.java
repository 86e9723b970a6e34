/*
 * Binds a LinearLayout root with an InterceptingRecyclerView, a label and one more view. The
 * public constructor maps four slots by id, and the private one casts the list and the view for
 * the base class and checks the label's type without keeping it. No variables exist, so the
 * binding cycle only sets and clears one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.cusview.InterceptingRecyclerView;

public class TextListBinding extends CustomCardBinding {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Set to 1 by the constructor's invalidateAll and cleared by executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 3 follow the root at 0, which is why mapBindings gets 4.
        viewIds.put(R.id.yo, 1);
        viewIds.put(R.id.x2, 2);
        viewIds.put(R.id.rv, 3);
    }

    public TextListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private TextListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the list, is passed before slot 1, matching the base constructor's parameter
        // order.
        super(bindingComponent, root, (InterceptingRecyclerView) bindings[3], (View) bindings[1]);
        // type-checked only, the view is not kept
        TextView label = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after the root tag is cleared; binds the root view to this binding object.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // under.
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
