/*
 * Exposes five views of a list item to callers: a checkbox, an icon, a progress bar, a title and a
 * subtitle. A subclass that has mapped them from the layout supplies them through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableProgressBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;


    /**
     * Assigns each view once to its final field. The 0 means the base class tracks no observable
     * local fields.
     */
    public CheckableProgressBinding(Object _bindingComponent, View _root, CheckBox checkBox, ImageView iconImage, ProgressBar progressBar, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
