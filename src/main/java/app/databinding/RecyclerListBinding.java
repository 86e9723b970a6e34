/*
 * Binds a layout whose root is an InterceptAllLinearLayout to RecyclerListBaseBinding. mapBindings
 * fills five slots, and the root plus three id-mapped views become base fields. Having no
 * variables, the binding only tracks in dirtyFlags whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.cusview.InterceptAllLinearLayout;

public class RecyclerListBinding extends RecyclerListBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(R.id.x4, 1);
        viewIdIndices.put(R.id.wy, 2);
        viewIdIndices.put(R.id.jz, 3);
        viewIdIndices.put(R.id.rq, 4);
    }

    public long dirtyFlags = -1L;

    public RecyclerListBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndices));
    }

    private RecyclerListBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0, the root, becomes cleanerView; slot 4 (R.id.rq) becomes the list, slot 2
        // (R.id.wy) titleText and slot 1 (R.id.x4) summaryText.
        super(bindingComponent, view, (InterceptAllLinearLayout) bindings[0], (RecyclerView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[1]);
        // Slot 3 (R.id.jz) is not stored, but the cast still throws if that view is not an
        // ImageView.
        ImageView iconImage = (ImageView) bindings[3];

        // cleanerView is the same object as slot 0, so this clears the root's tag, as the other
        // bindings do through bindings[0].
        cleanerView.setTag(null);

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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
