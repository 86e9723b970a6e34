/*
 * Builds a list screen binding from seven slots. mapBindings places the root LinearLayout at slot
 * 0 and six id-tagged views at slots 1 to 6, and the private constructor casts six of them into
 * the superclass's fields. The layout binds no variables, so executeBindings, hasPendingBindings
 * and invalidateAll only clear, test and set mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerScreenBindingImpl extends RecyclerScreenBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The order here fixes the slots. For example, the view with id rh lands in slot 3 and is cast
    // to RecyclerView, so another view type under that id fails at construction.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 1);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.ij, 2);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.rh, 3);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.ra, 4);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.r_, 5);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.ri, 6);
  }

  public long mDirtyFlags;

  public RecyclerScreenBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent)
   {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private RecyclerScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[2], (LinearLayout) bindings[0], (ConstraintLayout) bindings[4], (RecyclerView) bindings[3], (TextView) bindings[6], (View) bindings[1]);
    // the view at index 5 is only type-checked, it has no field
    ImageView icon = (ImageView) bindings[5];
    this.mDirtyFlags = -1L;
    // Clears the plain tag on buttonRow left from layout scanning; setRootTag then records this
    // binding on the root.
    this.buttonRow.setTag(null);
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
