/*
 * Holds a check box and a divider view for a generated layout binding; a subclass resolves both
 * from the view tree and passes them up once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final View divider;

    public CheckBoxBaseBinding(Object obj, View view, AppCompatCheckBox checkBox, View divider) {
        super(obj, view, 0);
        this.checkBox = checkBox;

        this.divider = divider;
    }

}
