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
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    final String[] layouts = {com.zaldero.cleaner.app.StringDecoder.decodeXor("", ""), com.zaldero.cleaner.app.StringDecoder.decodeXor("", "")};
    sIncludes.setIncludes(0, new int[] {3, 4}, new int[] {com.butter.junk.cleaner.phone.R.layout.gn, com.butter.junk.cleaner.phone.R.layout.gv}, layouts);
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
    super(bindingComponent, root, (LottieBaseBinding2) bindings[3], (AnimationCardBinding) bindings[4], (View) bindings[2], (ViewPager2) bindings[5]);
    this.mDirtyFlags = -1L;
    ViewDataBinding includedHeader = this.header;
    if (includedHeader != null) {
        includedHeader.mContainingBinding = this;
    }
    ViewDataBinding includedCard = this.animationCard;
    if (includedCard != null) {
        includedCard.mContainingBinding = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    root.setTag(com.butter.junk.cleaner.phone.R.id.g5, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    header.c();
    animationCard.c();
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
        mDirtyFlags = 0x4L;
    }
    header.invalidateAll();
    animationCard.invalidateAll();
    requestRebind();
  }
}
