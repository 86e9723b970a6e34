/*
 * Binds layout cm, one photo of a similar-photo group, made of an image, two further views and a
 * check box. The constructor maps five slots into databinding.SimilarPhotoItemBinding, clears the
 * root LinearLayout's tag and requests a rebind. The binding has no variables, so that rebind only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.butter.junk.cleaner.phone.R;

/**
 * Binding of layout cm (a photo of a similar-photo group).
 */
public class LayoutBinding60 extends databinding.SimilarPhotoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cm_photo, cm_mask, cm_best and e7 fill slots 1 to 4 in that order; the root is slot 0.
        sViewsWithIds.put(R.id.cm_photo, 1);
        sViewsWithIds.put(R.id.cm_mask, 2);
        sViewsWithIds.put(R.id.cm_best, 3);
        sViewsWithIds.put(R.id.e7, 4);
    }

    private long mDirtyFlags = -1;

    public LayoutBinding60(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutBinding60(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed as 4 (e7 check box), 3 (cm_best), 1 (cm_photo) and 2 (cm_mask),
        // following the superclass's parameter order.
        super(bindingComponent,
                root,
                (android.widget.CheckBox) bindings[4],
                (android.view.View) bindings[3],
                (android.widget.ImageView) bindings[1],
                (android.view.View) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it from the
        // row's root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
