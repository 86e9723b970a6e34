/*
 * Declares the icon and label views of an image-with-label layout, assigned once in the
 * constructor; passing 0 up tells ViewDataBinding no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  public ImageLabelBinding(Object _bindingComponent, View _root,
      ImageView iconImage, TextView labelText) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
}
