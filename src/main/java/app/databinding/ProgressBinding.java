/*
 * Base binding for a progress layout that exposes only its root view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
  public ProgressBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
