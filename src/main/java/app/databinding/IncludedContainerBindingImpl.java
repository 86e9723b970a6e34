/*
 * Builds a container whose only content is an included layout. mapBindings uses sIncludes to bind
 * the include found under the root and stores its binding at slot 1, which becomes header. Each
 * rebind call then covers both this binding's dirty flag and header: invalidateAll,
 * executeBindings and hasPendingBindings all reach the child.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class IncludedContainerBindingImpl extends IncludedContainerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Two slots: the root at 0 and the included binding at 1. The include sits inside slot 0 and
    // uses layout bz.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    final String[] layouts = {"bz"};
    sIncludes.setIncludes(0, layouts, new int[] {1}, new int[] {com.butter.junk.cleaner.phone.R.layout.bz});
  }

  public long mDirtyFlags;

  public IncludedContainerBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent)
   {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private IncludedContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (LottieBaseBinding) bindings[1]);
    this.mDirtyFlags = -1L;
    ViewDataBinding included = this.header;
    if (included != null) {
        // Links the child to this binding so the child's rebind requests go through this binding.
        setContainedBinding(included);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(header);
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
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2, one bit above the single observed-field slot, marks that everything must rebind.
        mDirtyFlags = 0x2L;
    }
    header.invalidateAll();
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
