/*
 * Builds an ImageLabelBinding from a four-slot array that mapBindings fills by walking the root
 * and placing views listed in sViewsWithIds. The FrameLayout root from slot 0 is kept in
 * mboundView0, while the icon comes from slot 2 and the label from slot 3. With no variables or
 * observed fields, the only state is the dirty flag, set to 1 by invalidateAll and cleared to 0 by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.butter.junk.cleaner.phone.R;

public class ImageLabelBindingImpl extends ImageLabelBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.kj, 1);
    sViewsWithIds.put(R.id.kl, 2);
    sViewsWithIds.put(R.id.ks, 3);
  }

  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public long mDirtyFlags = -1;

  public ImageLabelBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ImageLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1, so hasPendingBindings returns true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
