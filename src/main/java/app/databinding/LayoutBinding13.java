/*
 * Binds layout ad, a screen with a toolbar, a header row holding an icon, an animation, a title, a
 * subtitle and an action, plus a footer, a list and two frames. The constructor maps the view tree
 * into 12 slots, passes eleven of them to LottieRecyclerBaseBinding and clears the root's tag. The
 * binding declares no variables, so a rebind only clears the dirty flag.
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
 * Binding of layout ad (the junk clean screen).
 */
public class LayoutBinding13 extends LottieRecyclerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so every slot other than the root comes from the id map
        // below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ad_header, 2);
        sViewsWithIds.put(R.id.ad_icon, 3);
        sViewsWithIds.put(R.id.ad_animation, 4);
        sViewsWithIds.put(R.id.ad_title, 5);
        sViewsWithIds.put(R.id.ad_subtitle, 6);
        sViewsWithIds.put(R.id.ad_action, 7);
        sViewsWithIds.put(R.id.ad_footer, 8);
        sViewsWithIds.put(R.id.ad_list, 9);
        sViewsWithIds.put(R.id.ad_top_frame, 10);
        sViewsWithIds.put(R.id.ig, 11);
    }

    private long mDirtyFlags = -1;

    public LayoutBinding13(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 12 is slot 0 for the root plus slots 1 to 11 for the ids above; mapBindings leaves a
        // slot null if its view is absent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's order, not slot order: slot 5 (ad_title) comes
        // first and slot 1 (toolbar) ninth.
        super(bindingComponent,
                root,
                (android.widget.TextView) bindings[5],
                (android.widget.LinearLayout) bindings[2],
                (android.widget.FrameLayout) bindings[10],
                (android.widget.FrameLayout) bindings[11],
                (android.widget.ImageView) bindings[3],
                (com.airbnb.lottie.LottieAnimationView) bindings[4],
                (android.widget.LinearLayout) bindings[8],
                (androidx.recyclerview.widget.RecyclerView) bindings[9],
                (android.view.View) bindings[1],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[7]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings instead of running it inline.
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
        // There is nothing to bind, so executing only resets the flag that hasPendingBindings
        // reports.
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
