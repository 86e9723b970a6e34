/*
 * Fills MainScreenBinding2's fourteen fields from a seventeen-slot array that mapBindings builds
 * by walking the root and placing each view whose id is in sViewsWithIds. Slot 0 is the
 * ConstraintLayout root, and the private constructor casts the other slots in the parent's
 * parameter order, which jumps around the slot numbers. The class holds no variables or observed
 * fields, so its only state is the dirty flag: set to 1 by invalidateAll, checked by
 * hasPendingBindings and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ironsource.sdk.mediation.R;

public class MainScreenBindingImpl extends MainScreenBinding2 {
  /**
   * Slot numbers run from 1 to 16. The first id is read from the other package's R class named by
   * the import and the rest from the app's own R class, so each id must exist in its resource set.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.d0, 2);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.s8, 3);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.xn, 4);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.xo, 5);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.xm, 6);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.m5, 7);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.s4, 8);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.dk, 9);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.br, 10);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.s2, 11);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.ey, 12);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.lw, 13);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.x_, 14);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.xv, 15);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.ig, 16);
  }

  public long mDirtyFlags = -1;

  public MainScreenBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Seventeen slots: the root at 0 plus sixteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private MainScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, contentLayout takes slot 10 and overlayView slot 2. Each slot must match that
    // view's entry in sViewsWithIds, or the cast fails or the field holds the wrong view.
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[10]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[16]
        , (com.airbnb.lottie.LottieAnimationView) bindings[13]
        , (android.widget.FrameLayout) bindings[7]
        , (com.zaldero.cleaner.app.cusview.ScanStatusView) bindings[11]
        , (android.widget.ExpandableListView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[15]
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
