/*
 * Holds a row's left icon, title text and right icon views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Parameter order differs from field order: rightIcon comes before titleText and the component
   * comes last, so callers must pass them in that order.
   */
  public IconRowBinding(View _root, ImageView leftIcon, ImageView rightIcon,
      TextView titleText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.leftIcon = leftIcon;
    this.titleText = titleText;
    this.rightIcon = rightIcon;
  }
}
