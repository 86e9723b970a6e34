/*
 * Abstract binding that exposes three ImageViews and two TextViews of a row layout as public final
 * fields, each filled once from the constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkBox;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public ImageTextRowBinding(final Object bindingComponent, final View view, final ImageView checkBox, final ImageView leftIcon, final ImageView rightIcon, final TextView titleText, final TextView subtitleText) {
        // Passing 0 observable local fields means this binding registers no change listeners on
        // data objects.
        super(bindingComponent, view, 0);
        this.checkBox = checkBox;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
