/*
 * Holds direct references to six views of one layout: a title, a subtitle, a divider, a Lottie
 * animation, a scroll container and the root ConstraintLayout. Callers can use them without view
 * lookups. A subclass maps the views and passes them to the constructor, which stores each one
 * exactly once.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedScrollBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View divider;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ScrollView scrollContainer;


    /**
     * Passes 0 to the base constructor because no local fields are observed. Each view argument
     * goes into a final field that is never reassigned.
     */
    public AnimatedScrollBinding(Object _bindingComponent, View _root, TextView titleText, ScrollView scrollContainer, View divider, LottieAnimationView animationView, ConstraintLayout rootLayout, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.scrollContainer = scrollContainer;
        this.divider = divider;
        this.animationView = animationView;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
    }
}
