package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxRowBinding2 extends ViewDataBinding {
  public static final int DEFAULT_STATE;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View divider;

  static {
    DEFAULT_STATE = 0;
  }

  public CheckBoxRowBinding2(Object _bindingComponent, View _root,
      CheckBox checkBox, ImageView iconView, TextView labelText, View divider) {
    super(_root, 0, _bindingComponent);
    this.checkBox = checkBox;
    this.iconView = iconView;
    this.labelText = labelText;
    this.divider = divider;
  }
}
