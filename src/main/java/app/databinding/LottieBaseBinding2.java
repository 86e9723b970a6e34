/*
 * Base binding holding a LinearLayout container, an icon ImageView, a Lottie animation view and a
 * message TextView, each passed in once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView messageText;

    public LottieBaseBinding2(Object obj, View view, LinearLayout containerLayout, ImageView iconImage, LottieAnimationView animationView, TextView messageText) {
        // Zero local fields, so this base registers no observable objects and never reacts to
        // their changes.
        super(obj, view, 0);
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.animationView = animationView;
        this.messageText = messageText;
    }
}
