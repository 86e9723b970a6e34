/*
 * Holds the views of layout al, an action button, a close view, two texts and an image, in final
 * fields that the constructor sets once for the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the feature recommendation screen (layout al).
 */
public abstract class RecommendBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final View closeView;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView imageView;

    public RecommendBinding(Object bindingComponent, View root, Button actionButton, View closeView, TextView detailText, TextView hintText, ImageView imageView) {
        // The 0 means this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.closeView = closeView;
        this.detailText = detailText;
        this.hintText = hintText;
        this.imageView = imageView;
    }
}
