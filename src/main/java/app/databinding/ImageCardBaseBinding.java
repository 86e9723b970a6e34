/*
 * Gives card item bindings typed access to their image and caption views. Subclasses such as
 * CardItemBinding supply both views from mapped slots, and the constructor reserves no observable
 * local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView caption;

    public ImageCardBaseBinding(Object bindingComponent, View root, android.widget.ImageView icon
      , android.widget.TextView caption
) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.caption = caption;
    }
}
