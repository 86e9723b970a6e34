/*
 * Binds a layout that declares no variables to CheckBoxBaseBinding. mapBindings fills a four-slot
 * array from the view tree, and the constructor casts the slots into the base fields. The
 * remaining methods only use dirtyFlags to track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ironsource.sdk.mediation.R;

public class CheckBoxRelativeBinding extends CheckBoxBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        // Slot 0 is the root, so the ids take slots 1 to 3; the toolbar id comes from the imported
        // R, the others from the fully qualified one.
        viewIdIndices.put(R.id.toolbar, 1);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.rj, 2);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.e8, 3);
    }

    /**
     * Starts with every bit set, so the binding reports pending work from construction on;
     * invalidateAll sets 1 and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    public CheckBoxRelativeBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdIndices));
    }

    private CheckBoxRelativeBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 (R.id.e8) becomes checkBox and slot 1 (R.id.toolbar) becomes divider; a slot
        // holding a view of another type fails its cast here.
        super(bindingComponent, view, (AppCompatCheckBox) bindings[3], (View) bindings[1]);

        AppCompatCheckBox checkBoxView = (AppCompatCheckBox) bindings[3];
        RelativeLayout layoutInstallCard = (RelativeLayout) bindings[2];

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
