/*
 * Builds a TitleBinding2 from a five-slot array that mapBindings fills by walking the root and
 * matching view ids against sViewsWithIds. Only slot 1, the title TextView, becomes a field, and
 * slot 0, the ConstraintLayout root, has its tag cleared before setRootTag stores this binding on
 * the root. There are no variables, so the dirty flag set by invalidateAll is the only state, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.butter.junk.cleaner.phone.R;

public class TitleBindingImpl2 extends TitleBinding2 {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.xj, 1);
    sViewsWithIds.put(R.id.ld, 2);
    sViewsWithIds.put(R.id.xi, 3);
    sViewsWithIds.put(R.id.u0, 4);
  }

  public long mDirtyFlags = -1;

  public TitleBindingImpl2(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private TitleBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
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
    // Returns false for every id, telling callers this layout declares no variable to set.
    return false;
  }
}
