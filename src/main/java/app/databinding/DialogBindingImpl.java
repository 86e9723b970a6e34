/*
 * Builds a DialogBinding from a four-slot array that mapBindings fills by walking the root and
 * matching view ids against sViewsWithIds. The FrameLayout root from slot 0 is kept in
 * mboundView0, while the title comes from slot 3 and the RatingBar from slot 2. The class declares
 * no variables, so setVariable rejects every id and executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.butter.junk.cleaner.phone.R;

public class DialogBindingImpl extends DialogBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gs, 1);
    sViewsWithIds.put(R.id.tl, 2);
    sViewsWithIds.put(R.id.dq, 3);
  }

  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  /**
   * Starts at -1, but the constructor's invalidateAll sets it to 1; any nonzero value means a
   * rebind is still pending.
   */
  public long mDirtyFlags = -1;

  public DialogBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[3]
        , (com.zaldero.cleaner.app.dialog.RatingBar) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Nothing is observed (field count 0), so no change can mark the binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
