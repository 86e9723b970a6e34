/*
 * Base binding holding three TextViews and an ImageView, which a subclass resolves from the view
 * tree and passes up once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView actionText;

    /**
     * Unlike most bases here, this one takes the root view first and the binding component last;
     * both go straight to ViewDataBinding with no local fields.
     */
    public ImageTextBaseBinding(View view, ImageView iconImage, TextView titleText, TextView subtitleText, TextView actionText, Object obj) {
        super(obj, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.actionText = actionText;
    }
}
