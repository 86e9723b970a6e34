/*
 * Exposes an included layout's own binding as footer; the 1 reserves one observed-field slot,
 * matching that single include.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FooterScreenBinding extends ViewDataBinding {
  @NonNull
  public final LottieBaseBinding footer;

  public FooterScreenBinding(Object _bindingComponent, View _root,
      LottieBaseBinding footer) {
    super(_bindingComponent, _root, 1);
    this.footer = footer;
  }
}
