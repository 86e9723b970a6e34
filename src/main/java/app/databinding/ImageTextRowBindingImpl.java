/*
 * Builds the row binding by mapping the view tree into a 6-slot array, with slot 0 as the root
 * LinearLayout and slots 1 to 5 filled by id through sViewsWithIds. It then hands the typed slots
 * to the base constructor. It binds no variables, so its rebinding state is just the mDirtyFlags
 * value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.butter.junk.cleaner.phone.R;

public class ImageTextRowBindingImpl extends ImageTextRowBinding {

    /**
     * Slot 5 comes from the checkbox id and becomes checkBox; the other four ids fill slots 1 to
     * 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l9, 1);
        sViewsWithIds.put(R.id.le, 2);
        sViewsWithIds.put(R.id.y3, 3);
        sViewsWithIds.put(R.id.x8, 4);
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.checkbox, 5);
    }

    public ImageTextRowBindingImpl(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private ImageTextRowBindingImpl(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // The text fields do not follow id order: slot 4 becomes titleText and slot 3 becomes
        // subtitleText.
        super(bindingComponent, view, (ImageView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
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

    /**
     * Stays true from construction until executeBindings clears the flag; invalidateAll makes it
     * true again.
     */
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
