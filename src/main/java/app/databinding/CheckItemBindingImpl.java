/*
 * Builds the check item binding. mapBindings collects the ConstraintLayout root and three
 * id-tagged views into a four-slot array, and the private constructor casts them into the
 * superclass fields. A binding pass only clears a dirty flag because the layout binds no
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

public class CheckItemBindingImpl extends CheckItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers 1 to 3 follow the order listed here, not the view types; for example, id z1
    // goes to slot 3, which becomes checkBox.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.z2, 1);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.z3, 2);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.z1, 3);
  }

  public long mDirtyFlags;

  public CheckItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent)
   {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CheckItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (AppCompatCheckBox) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // Returns false for every id because the layout declares no variables to set.
    return false;
  }
}
