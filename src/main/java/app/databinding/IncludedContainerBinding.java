/*
 * Exposes the binding of an included layout as header; the 1 passed to ViewDataBinding reserves
 * one observed-field slot, matching that one include.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedContainerBinding extends ViewDataBinding {
  @NonNull
  public final LottieBaseBinding header;

  public IncludedContainerBinding(Object _bindingComponent, View _root,
      LottieBaseBinding header) {
    super(_bindingComponent, _root, 1);
    this.header = header;
  }
}
