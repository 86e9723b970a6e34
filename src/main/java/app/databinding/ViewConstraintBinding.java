/*
 * Binds a ConstraintLayout-rooted layout with no variables to SingleViewBaseBinding. mapBindings
 * fills five slots, but only slot 1 reaches the base; slots 2 to 4 are cast into locals. The
 * dirty-flag methods record whether a rebind is pending, and the rebind pass itself writes
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ironsource.sdk.mediation.R;

public class ViewConstraintBinding extends SingleViewBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(R.id.toolbar, 1);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.y2, 2);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.lv, 3);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.gl, 4);
    }

    public long dirtyFlags = -1L;

    public ViewConstraintBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndices));
    }

    private ViewConstraintBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 (R.id.toolbar) becomes dividerView.
        super(bindingComponent, view, (View) bindings[1]);
        // The casts run for slots 4 (R.id.gl), 3 (R.id.lv) and 2 (R.id.y2), so a view of another
        // type fails here during construction; null slots pass.
        TextView labelText = (TextView) bindings[4];
        ImageView iconImage = (ImageView) bindings[3];
        View toolbarView = (View) bindings[1];
        TextView titleText = (TextView) bindings[2];

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(view);
        // Invalidating sets the flag to 1 and schedules a rebind; executeBindings later resets it
        // to 0.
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
        // Returns false for every id, telling callers that no variable was accepted.
        return false;
    }
}
