/*
 * Gives typed access to a detail row's icon, separator and four text views for name, size, percent
 * and count, all set once at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final View separatorView;
    @NonNull
    public final TextView countText;

    /**
     * Parameters map as separator, name, size, icon, percent, count, which differs from the field
     * order, so callers must keep this sequence.
     */
    public ItemDetailBinding(Object component, View root, View view, TextView textView, TextView textView2, ImageView imageView, TextView textView3, TextView textView4) {
        super(component, root, 0);
        this.separatorView = view;
        this.nameText = textView;
        this.sizeText = textView2;
        this.iconView = imageView;
        this.percentText = textView3;
        this.countText = textView4;
    }
}
