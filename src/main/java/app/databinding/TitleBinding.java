package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE;

  @NonNull
  public final TextView titleText;

  static {
    DEFAULT_STATE = 0;
  }

  public TitleBinding(Object _bindingComponent, View _root, TextView titleText) {
    super(_root, 0, _bindingComponent);
    this.titleText = titleText;
  }
}
