/*
 * Exposes two icons and two text views of a layout so callers can set them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;


    /**
     * Stores each view once in a final field. The 0 tells the base class there are no observable
     * local fields.
     */
    public ImagePairBinding(Object _bindingComponent, View _root, ImageView leftIcon, ImageView rightIcon, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
