/*
 * Declares the fourteen view fields of a main screen layout, among them layouts, frames, text
 * views, a Lottie animation view, a ScanStatusView and an ExpandableListView, all assigned once by
 * the constructor. MainScreenBindingImpl supplies the views by casting slots from its bindings
 * array in this constructor's argument order, so reordering the parameters here breaks those
 * casts. Passing 0 to ViewDataBinding declares no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldero.cleaner.app.cusview.ScanStatusView;

public abstract class MainScreenBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final ScanStatusView statusView;

  @NonNull
  public final ExpandableListView categoryList;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  /**
   * Parameters are positional and several share a type (four TextViews, two FrameLayouts, two
   * ConstraintLayouts, two Views), so a swapped argument still compiles and binds the wrong view.
   */
  public MainScreenBinding2(Object _bindingComponent, View _root,
      LinearLayout contentLayout, View overlayView, TextView messageText,
      ConstraintLayout containerLayout, FrameLayout adFrame, LottieAnimationView loadingAnimation,
      FrameLayout bannerFrame, ScanStatusView statusView, ExpandableListView categoryList,
      ConstraintLayout footerLayout, View separatorView, TextView titleText, TextView subtitleText,
      TextView actionText) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.overlayView = overlayView;
    this.messageText = messageText;
    this.containerLayout = containerLayout;
    this.adFrame = adFrame;
    this.loadingAnimation = loadingAnimation;
    this.bannerFrame = bannerFrame;
    this.statusView = statusView;
    this.categoryList = categoryList;
    this.footerLayout = footerLayout;
    this.separatorView = separatorView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }
}
