package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FooterScreenBinding extends ViewDataBinding {
  @NonNull
  public final IncludedFooterBinding footer;

  public FooterScreenBinding(Object _bindingComponent, View _root,
      IncludedFooterBinding footer) {
    super(_root, 1, _bindingComponent);
    this.footer = footer;
  }
}
