package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.q0_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollContentBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final q0_2 startHelper;
    @NonNull
    public final q0_2 endHelper;
    @NonNull
    public final View divider;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final CustomViewBaseBinding footerBinding;

    public ScrollContentBaseBinding(@Nullable Object bindingComponent, @NonNull View root, View divider, CheckBox checkBox, TextView titleText, Button actionButton, FrameLayout frame, NestedScrollView scrollView, RecyclerView recyclerView, View separator, TextView subtitleText, q0_2 startHelper, q0_2 endHelper, CustomViewBaseBinding footerBinding) {
        super(root, 1, bindingComponent);

        this.divider = divider;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.frame = frame;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.separator = separator;
        this.subtitleText = subtitleText;
        this.startHelper = startHelper;
        this.endHelper = endHelper;
        this.footerBinding = footerBinding;
    }

}
