/*
 * Base for a layout binding that exposes no views beyond the root and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
  public BaseLayoutBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}
