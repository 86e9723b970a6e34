/*
 * Binds a layout holding a BottomNavigationView, a PermissionPromptView, two plain views and a
 * ViewPager2 to the typed fields of its parent class, with no data variables. The public
 * constructor lets mapBindings walk the root and fill a six-slot array, using sViewsWithIds to
 * place each found view by id. The private constructor casts those slots into the parent's fields.
 * The dirty flag is set to 1 by invalidateAll and cleared by executeBindings, which has nothing
 * else to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.butter.junk.cleaner.phone.R;

public class BottomNavigationBindingImpl extends BottomNavBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the layout root, so numbering
   * starts at 1.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.d4, 1);
    sViewsWithIds.put(R.id.vk, 2);
    sViewsWithIds.put(R.id.vl, 3);
    sViewsWithIds.put(R.id.zc, 4);
    sViewsWithIds.put(R.id.qe, 5);
  }

  public long mDirtyFlags = -1;

  public BottomNavigationBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Six slots: the root plus the five ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private BottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
        , (com.zaldero.cleaner.app.cusview.PermissionPromptView) bindings[5]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Runs after the root's plain tag is cleared above; stores this binding on the root view so
    // DataBindingUtil can find it again from the view.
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
