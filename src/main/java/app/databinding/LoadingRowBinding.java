/*
 * Holds typed references to a loading row's progress bar, start and end icons and message text,
 * filled by a subclass from the inflated layout. No fields are observed, so the binding only gives
 * view access.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingRowBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final TextView messageText;

  public LoadingRowBinding(Object _bindingComponent, View _root,
      ProgressBar progressBar, ImageView startIcon, ImageView endIcon, TextView messageText) {
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.messageText = messageText;
  }
}
