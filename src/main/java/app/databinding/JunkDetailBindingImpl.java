/*
 * Binds a detail layout to SummaryBinding's fields: a plain view, four text views, an image and a
 * FrameLayout. The public constructor has mapBindings walk the root into a nine-slot array, using
 * sViewsWithIds to give each view id a slot from 1 to 8, with the ConstraintLayout root at 0. The
 * private constructor passes those slots up in the parent's argument order, which differs from the
 * slot order. No variables exist, so executeBindings only clears the dirty flag that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.butter.junk.cleaner.phone.R;

public class JunkDetailBindingImpl extends SummaryBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gp, 1);
    sViewsWithIds.put(R.id.gt, 2);
    sViewsWithIds.put(R.id.xp, 3);
    sViewsWithIds.put(R.id.ih, 4);
    sViewsWithIds.put(R.id.gk, 5);
    sViewsWithIds.put(R.id.di, 6);
    sViewsWithIds.put(R.id.gl, 7);
    sViewsWithIds.put(R.id.go, 8);
  }

  public long mDirtyFlags = -1;

  public JunkDetailBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // The count must cover the highest index in sViewsWithIds plus one, here 8 + 1 = 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private JunkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
