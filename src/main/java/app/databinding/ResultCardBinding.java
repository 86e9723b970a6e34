/*
 * Holds the views of a result card layout: a divider, title, subtitle and value texts, a
 * ProgressRingView and the ConstraintLayout root itself, all set once by the constructor. Because
 * rootLayout is a field here, the subclass reaches the root through it rather than through a field
 * of its own. Passing 0 to ViewDataBinding declares no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaldero.cleaner.app.cusview.ProgressRingView;

public abstract class ResultCardBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressRingView progressView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  public ResultCardBinding(Object _bindingComponent, View _root,
      View divider, TextView titleText, ProgressRingView progressView, ConstraintLayout rootLayout,
      TextView subtitleText, TextView valueText) {
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.titleText = titleText;
    this.progressView = progressView;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }
}
