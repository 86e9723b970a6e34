/*
 * Base binding holding a ConstraintLayout, an icon ImageView and two TextViews; a subclass
 * resolves them from the view tree and passes them up once, and the fields stay fixed after that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintImageBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ConstraintImageBaseBinding(Object obj, View view, ConstraintLayout rootLayout, ImageView iconImage, TextView titleText, TextView subtitleText) {
        // Zero local fields, so this base registers no observable objects to watch.
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
