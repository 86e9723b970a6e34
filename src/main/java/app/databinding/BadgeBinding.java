/*
 * Holds typed references to a badge layout's logo image and three text views, set once by the
 * constructor so callers can reach them without view lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BadgeBinding extends ViewDataBinding {
    @NonNull
    public final  ImageView logoView;
    @NonNull
    public final  TextView buildText;
    @NonNull
    public final  TextView subtitleText;
    @NonNull
    public final   TextView versionText;

    /**
     * The three text views are stored as version, subtitle and build text in that order, which is
     * not the field order, so callers must pass them in that sequence; the 0 tells the base class
     * to track no observable fields.
     */
    public BadgeBinding(View root, ImageView imageView, TextView textView, TextView textView2, TextView textView3, Object component) {
        super(component, root, 0);
        this.logoView = imageView;
        this.versionText = textView;
        this.subtitleText = textView2;
        this.buildText = textView3;
    }
}
