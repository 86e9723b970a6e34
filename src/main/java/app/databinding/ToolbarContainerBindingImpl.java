/*
 * Builds a detail screen binding from seven slots. mapBindings binds two included layouts under
 * the root through sIncludes and places four id-tagged views through sViewsWithIds. The private
 * constructor passes them to DetailBaseBinding in the order its constructor expects.
 * contentBinding and footerBinding are then attached as children, and each rebind call cascades
 * from this binding's dirty flag to both of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaldero.cleaner.app.cusview.ScanStatusView;

public class ToolbarContainerBindingImpl extends DetailBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: the root is 0, view ids take 1, 4, 5 and 6, and the includes under the root
    // take 2 (layout d6) and 3 (layout gn).
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    final String[] layouts = {"d6", "gn"};
    sIncludes.setIncludes(0, layouts, new int[] {2, 3}, new int[] {com.butter.junk.cleaner.phone.R.layout.d6, com.butter.junk.cleaner.phone.R.layout.gn});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 1);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.f1, 4);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.s2, 5);
    sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.ig, 6);
  }

  public long mDirtyFlags;

  public ToolbarContainerBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent)
   {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ToolbarContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is cast to ListPageBinding and slot 3 to LottieBaseBinding2; the component argument
    // comes last here, unlike most other bindings.
    super(root, (View) bindings[1], (FrameLayout) bindings[6], (ConstraintLayout) bindings[4], (ScanStatusView) bindings[5], (ListPageBinding) bindings[2], (LottieBaseBinding2) bindings[3], bindingComponent);
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    ViewDataBinding content = this.contentBinding;
    if (content != null) {
        setContainedBinding(content);
    }
    ViewDataBinding footer = this.footerBinding;
    if (footer != null) {
        setContainedBinding(footer);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Clears this binding's flag first, then runs the footer binding before the content binding.
    executeBindingsOn(this.footerBinding);
    executeBindingsOn(this.contentBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (footerBinding.hasPendingBindings()) {
        return true;
    }
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 marks a full rebind of this binding; invalidating both children here too means the
        // next executeBindings redoes them as well.
        mDirtyFlags = 0x4L;
    }
    footerBinding.invalidateAll();
    contentBinding.invalidateAll();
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
