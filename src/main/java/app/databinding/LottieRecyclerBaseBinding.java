/*
 * Base binding that exposes eleven views of a list screen, among them a Lottie animation view and
 * a RecyclerView, plus an untyped activity variable that can be set from outside.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieRecyclerBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    public LottieRecyclerBaseBinding(Object obj, View view, TextView titleText, LinearLayout headerLayout, FrameLayout topFrame
            , FrameLayout bottomFrame, ImageView iconImage, LottieAnimationView animationView, LinearLayout footerLayout, RecyclerView itemList, View dividerView
            , TextView subtitleText, TextView actionText) {
        // The parameters follow field order, so a subclass passes views in this order: title,
        // header, two frames, icon, animation, footer, list, divider, subtitle, action.
        super(obj, view, 0);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.iconImage = iconImage;
        this.animationView = animationView;
        this.footerLayout = footerLayout;
        this.itemList = itemList;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    // The screen, a variable of the layout
    @Nullable
    public Object activity;

    /**
     * Only stores the reference; nothing in this class marks dirty flags or requests a rebind when
     * it changes.
     */
    public void setActivity(@Nullable Object activity) {
        this.activity = activity;
    }
}
