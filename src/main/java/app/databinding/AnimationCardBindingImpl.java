/*
 * The public constructor has mapBindings scan the inflated view tree into a five-slot array, using
 * sViewsWithIds to place views by id. The private constructor then casts those slots into the
 * superclass fields. The layout declares no variables or observed fields, so a binding pass only
 * toggles mDirtyFlags: invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

public class AnimationCardBindingImpl extends AnimationCardBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to a slot in the bindings array; slot 0 is always the root, so the ids
    // take slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.j9, 1);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.wt, 2);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.wu, 3);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.ii, 4);
  }

  public long mDirtyFlags;

  public AnimationCardBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent)
   {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AnimationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: the view with id ii sits at slot 4 yet is passed
    // first as container, and the root at slot 0 becomes contentLayout.
    super(bindingComponent, root, (FrameLayout) bindings[4], (LottieAnimationView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);
    this.mDirtyFlags = -1L;
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
