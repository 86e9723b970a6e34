/*
 * Exposes the four views of a checkbox row to callers: a label, an AppCompat checkbox, and an icon
 * drawn over a background view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelText;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final View iconBackground;

    @NonNull
    public final ImageView iconImage;


    /**
     * Stores each mapped view once in a final field. The 0 tells the base class that no local
     * fields are observed.
     */
    public CheckBoxRowBinding(Object _bindingComponent, View _root, View iconBackground, ImageView iconImage, AppCompatCheckBox checkBox, TextView labelText) {
        super(_bindingComponent, _root, 0);
        this.iconBackground = iconBackground;
        this.iconImage = iconImage;
        this.checkBox = checkBox;
        this.labelText = labelText;
    }
}
