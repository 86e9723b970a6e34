/*
 * Exposes a screen's pager, a divider view and the bindings of two included layouts, the header
 * and the animated card. The 2 passed to ViewDataBinding reserves one observed-field slot for each
 * included binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerScreenBinding extends ViewDataBinding {
  @NonNull
  public final LottieBaseBinding2 header;

  @NonNull
  public final AnimationCardBinding animationCard;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 pager;

  public PagerScreenBinding(Object _bindingComponent, View _root,
      LottieBaseBinding2 header, AnimationCardBinding animationCard, View divider,
      ViewPager2 pager) {
    super(_bindingComponent, _root, 2);
    this.header = header;
    this.animationCard = animationCard;
    this.divider = divider;
    this.pager = pager;
  }
}
