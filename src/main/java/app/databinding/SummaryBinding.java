/*
 * Gives typed access to a summary card's pill view, status icon, progress frame and four text
 * views, all assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final  TextView labelText;
    @NonNull
    public final  FrameLayout progressFrame;
    @NonNull
    public final  View pillView;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView valueText;


    /**
     * Parameters go pill, label, value, icon, detail, progress frame, action, so the four text
     * views fill label, value, detail and action in that order; no observable fields are tracked.
     */
    public SummaryBinding(Object component, View root, View view, TextView textView, TextView textView2, ImageView imageView, TextView textView3, FrameLayout frameLayout, TextView textView4) {
        super(component, root, 0);
        this.pillView = view;
        this.labelText = textView;
        this.valueText = textView2;
        this.statusIcon = imageView;
        this.detailText = textView3;
        this.progressFrame = frameLayout;
        this.actionText = textView4;
    }
}
