/*
 * Exposes the root ConstraintLayout, an icon and a label of a simple row layout so callers can
 * fill them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout rootLayout;


    /**
     * Assigns each view to its final field. The base class receives 0 because no fields are
     * observed.
     */
    public ConstraintRowBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView iconImage, TextView labelText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
