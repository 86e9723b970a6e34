/*
 * Builds a ResultCardBinding from a nine-slot array that mapBindings fills by walking the root and
 * placing each view listed in sViewsWithIds. Unlike the other bindings, slot 0, the
 * ConstraintLayout root, is handed to the parent as rootLayout, so its tag is cleared through that
 * field. The other views come in the parent's order, such as the title from slot 8 and the
 * progress ring from slot 7. No variables exist, so executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.butter.junk.cleaner.phone.R;

public class ResultCardBindingImpl extends ResultCardBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.d0, 1);
    sViewsWithIds.put(R.id.s6, 2);
    sViewsWithIds.put(R.id.xn, 3);
    sViewsWithIds.put(R.id.xo, 4);
    sViewsWithIds.put(R.id.y4, 5);
    sViewsWithIds.put(R.id.jr, 6);
    sViewsWithIds.put(R.id.qz, 7);
    sViewsWithIds.put(R.id.dj, 8);
  }

  public long mDirtyFlags = -1;

  public ResultCardBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ResultCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (com.zaldero.cleaner.app.cusview.ProgressRingView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the root's layout tag; this must follow super, since rootLayout is only assigned
    // there.
    this.rootLayout.setTag(null);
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
