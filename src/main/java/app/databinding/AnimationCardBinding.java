/*
 * Holds typed references to the five views of an animated card layout: a frame, a Lottie animation
 * view, a linear layout and two text views. A subclass fills them from the views data binding
 * finds in the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public AnimationCardBinding(Object _bindingComponent, View _root,
      FrameLayout container, LottieAnimationView animationView,
      LinearLayout contentLayout, TextView primaryText, TextView secondaryText) {
    // The 0 means no observable fields, so nothing here is watched for changes.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.animationView = animationView;
    this.contentLayout = contentLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
