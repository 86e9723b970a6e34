/*
 * Keeps references to a root ConstraintLayout and an icon ImageView for the layout it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintImageBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;


    /**
     * Stores both views once. The 0 means no observable local fields are tracked.
     */
    public ConstraintImageBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView iconImage) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
    }
}
