/*
 * Holds the views of layout ab for a subclass that binds them: a preview image with its
 * placeholder, two progress bars, a divider and five texts. The constructor stores each view in a
 * final field, so callers reach the views directly without looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the photo compress preview (layout ab).
 */
public abstract class PhotoCompressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView previewView;

    @NonNull
    public final ImageView placeholderView;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView sizeView;

    /**
     * Arguments are assigned in the order given, so a subclass must pass the views in exactly this
     * order. Swapping two views of the same type still compiles.
     */
    public PhotoCompressBinding(Object bindingComponent, View root, ImageView previewView, ImageView placeholderView, ProgressBar loadingView, ProgressBar progressView, View divider, TextView titleView, TextView progressText, TextView percentText, TextView subtitleView, TextView sizeView) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so no change
        // listeners are registered.
        super(bindingComponent, root, 0);
        this.previewView = previewView;
        this.placeholderView = placeholderView;
        this.loadingView = loadingView;
        this.progressView = progressView;
        this.divider = divider;
        this.titleView = titleView;
        this.progressText = progressText;
        this.percentText = percentText;
        this.subtitleView = subtitleView;
        this.sizeView = sizeView;
    }
}
