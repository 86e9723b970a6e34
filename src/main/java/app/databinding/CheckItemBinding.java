/*
 * Holds typed references to a row's AppCompat check box, icon and label so list code can set them
 * directly; a subclass supplies them from the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  public CheckItemBinding(Object _bindingComponent, View _root,
      AppCompatCheckBox checkBox, ImageView iconView, TextView labelText) {
    // No observable fields are tracked, hence the 0.
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.iconView = iconView;
    this.labelText = labelText;
  }
}
