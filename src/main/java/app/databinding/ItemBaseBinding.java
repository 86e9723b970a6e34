/*
 * Holds the views of a single video row: a select box, a thumbnail with an overlay icon, and text
 * for the title, date, duration and size. The constructor stores views that a concrete binding has
 * located and passes zero observed local fields, since the row watches no observables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A video row (layout cy): thumbnail with its overlay icon, title, date, duration, size and the
 * select box.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {
    /**
     * Declared as an ImageView rather than a CheckBox, so the view itself keeps no checked state.
     */
    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ImageView overlayIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView sizeText;

    public ItemBaseBinding(Object bindingComponent, View root, ImageView checkBox, ImageView thumbnail, ImageView overlayIcon, TextView titleText, TextView dateText, TextView durationText, TextView sizeText) {
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.thumbnail = thumbnail;
        this.overlayIcon = overlayIcon;
        this.titleText = titleText;
        this.dateText = dateText;
        this.durationText = durationText;
        this.sizeText = sizeText;
    }
}
