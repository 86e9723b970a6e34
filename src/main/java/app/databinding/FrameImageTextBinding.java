/*
 * Binds a FrameLayout-rooted layout with no variables to ImageTextBaseBinding. mapBindings fills
 * five slots; the constructor passes four of them up and keeps slot 0 as frameRoot. dirtyFlags
 * records whether a rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.butter.junk.cleaner.phone.R;

public class FrameImageTextBinding extends ImageTextBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(R.id.fk, 1);
        viewIdIndices.put(R.id.fj, 2);
        viewIdIndices.put(R.id.qk, 3);
        viewIdIndices.put(R.id.jt, 4);
    }

    @NonNull
    public final FrameLayout frameRoot;
    public long dirtyFlags = -1L;

    public FrameImageTextBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndices));
    }

    private FrameImageTextBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Traced: slot 4 (R.id.jt) is the icon, slot 2 (R.id.fj) the title, slot 1 (R.id.fk) the
        // subtitle and slot 3 (R.id.qk) the action text; the base takes the view first and the
        // component last.
        super(view, (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], bindingComponent);

        this.frameRoot = (FrameLayout) bindings[0];
        frameRoot.setTag(null);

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

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it,
     * so the result is true from construction until the first rebind runs.
     */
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
