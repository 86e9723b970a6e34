/*
 * Gives typed access to a scan result screen: header and content ConstraintLayouts, title and
 * message text views, a Lottie animation, a RecyclerView of items, a footer LinearLayout, an
 * action Button, a banner FrameLayout, a permission prompt and a divider view. Every reference is
 * final and set once by the constructor, and the base class is told to track no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldero.cleaner.app.cusview.PermissionPromptView;

public abstract class ScanResultBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final FrameLayout bannerFrame;
    @NonNull
    public final PermissionPromptView cleanerView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;

    /**
     * The positional order (button, content, title, animation, footer, header, banner, prompt,
     * list, divider, message) is what the slot mapping in the implementation must follow; swapping
     * two arguments of the same type, such as the two ConstraintLayouts or the two TextViews,
     * would still compile but wire the wrong view.
     */
    public ScanResultBinding(Object component, View root, Button button, ConstraintLayout contentLayout, TextView titleText, LottieAnimationView animationView, LinearLayout footerLayout, ConstraintLayout headerLayout, FrameLayout bannerFrame, PermissionPromptView cleanerView, RecyclerView itemList, View dividerView, TextView messageText) {
        super(component, root, 0);
        this.actionButton = button;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.animationView = animationView;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.bannerFrame = bannerFrame;
        this.cleanerView = cleanerView;
        this.itemList = itemList;
        this.dividerView = dividerView;
        this.messageText = messageText;
    }
}
