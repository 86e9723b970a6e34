/*
 * Keeps references to an icon, a Lottie animation view and a divider for the layout it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieImageBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconImage;


    /**
     * Assigns each view once. The 0 means no observable fields are tracked.
     */
    public LottieImageBinding(Object _bindingComponent, View _root, ImageView iconImage, LottieAnimationView animationView, View divider) {
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.animationView = animationView;
        this.divider = divider;
    }
}
