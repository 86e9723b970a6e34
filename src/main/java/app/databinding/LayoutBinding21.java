/*
 * Binds layout al, a recommendation view with an action button, a close view, detail and hint
 * text, and an image. The constructor maps six slots, passes slots 1 to 5 in order to
 * RecommendBinding and marks the binding dirty. With no variables or observed fields,
 * executeBindings only clears the flag, and the views keep whatever callers set on them.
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
 * Binding of layout al (the feature recommendation screen).
 */
public class LayoutBinding21 extends RecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.al_action, 1);
        sViewsWithIds.put(R.id.al_close, 2);
        sViewsWithIds.put(R.id.al_detail, 3);
        sViewsWithIds.put(R.id.al_hint, 4);
        sViewsWithIds.put(R.id.al_image, 5);
    }

    private long mDirtyFlags = -1;

    public LayoutBinding21(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: 0 is the root ConstraintLayout and 1 to 5 follow the id map; for example,
        // al_close lands in slot 2 and is passed as a plain View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutBinding21(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (android.widget.Button) bindings[1],
                (android.view.View) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.ImageView) bindings[5]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero flag makes hasPendingBindings return true until executeBindings runs.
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
        // Returning false means no observable change ever schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
