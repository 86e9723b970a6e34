/*
 * Binds a LinearLayout holding two TextViews to FooterBinding2's fields. The public constructor
 * has mapBindings walk the root into a three-slot array, with the root at 0 and, at 1 and 2, the
 * views whose ids sViewsWithIds maps there. The private constructor passes slot 1 and then slot 2
 * to the parent. With no variables or observed fields, invalidateAll marks the binding dirty and
 * requests a rebind, hasPendingBindings reads that flag, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.butter.junk.cleaner.phone.R;

public class TwoLabelBindingImpl extends FooterBinding2 {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wj, 1);
    sViewsWithIds.put(R.id.wx, 2);
  }

  public long mDirtyFlags = -1;

  public TwoLabelBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TwoLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        // Reads the flag inside the lock so a concurrent invalidateAll or executeBindings is seen
        // consistently.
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
