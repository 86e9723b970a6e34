/*
 * Builds the pager screen. mapBindings scans the root into six slots, binding the two includes
 * through sIncludes and placing two id-tagged views through sViewsWithIds. The private constructor
 * hands those slots to the superclass and attaches both included bindings as children. Rebinding
 * cascades: invalidateAll, executeBindings and hasPendingBindings each cover this binding's dirty
 * flag and then the header and card bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public class PagerScreenBindingImpl extends PagerScreenBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root and 1 a LinearLayout found by its tag. Slots 2 and 5 come from ids,
    // and the includes under the root fill 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    final String[] layouts = {"gn", "gv"};
    sIncludes.setIncludes(0, layouts, new int[] {3, 4}, new int[] {com.butter.junk.cleaner.phone.R.layout.gn, com.butter.junk.cleaner.phone.R.layout.gv});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 2);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.zb, 5);
  }

  public long mDirtyFlags;

  public PagerScreenBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent)
   {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PagerScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The two includes map in order: layout gn at slot 3 becomes header, and gv at slot 4 becomes
    // animationCard.
    super(bindingComponent, root, (LottieBaseBinding2) bindings[3], (AnimationCardBinding) bindings[4], (View) bindings[2], (ViewPager2) bindings[5]);
    this.mDirtyFlags = -1L;
    ViewDataBinding includedHeader = this.header;
    if (includedHeader != null) {
        setContainedBinding(includedHeader);
    }
    ViewDataBinding includedCard = this.animationCard;
    if (includedCard != null) {
        setContainedBinding(includedCard);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(header);
    // Runs the included bindings after clearing this binding's flag, header first.
    executeBindingsOn(animationCard);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    if (animationCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4, above the two observed-field slots, marks a full rebind.
        mDirtyFlags = 0x4L;
    }
    header.invalidateAll();
    animationCard.invalidateAll();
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
