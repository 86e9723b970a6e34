/*
 * Holds a dialog layout's title text and its RatingBar content view, set once by the constructor;
 * the 0 passed up means no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaldero.cleaner.app.dialog.RatingBar;

public abstract class DialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RatingBar contentView;

  public DialogBinding(Object _bindingComponent, View _root,
      TextView titleText, RatingBar contentView) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.contentView = contentView;
  }
}
