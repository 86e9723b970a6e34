/*
 * Exposes the single ImageView of an icon layout, stored by the constructor in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {
    @NonNull
    public final  ImageView badgeIcon;

    public IconBinding(Object component, View root, ImageView imageView) {
        super(component, root, 0);
        this.badgeIcon = imageView;
    }
}
