/*
 * Gives row bindings typed access to a label TextView and an indicator view, with 0 observable
 * local fields. defaultMode is a static constant fixed at 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final View indicator;
    public static final int defaultMode;
    static {
        defaultMode = 0;
    }

    public TextBaseBinding(Object bindingComponent, View root, android.widget.TextView label
      , android.view.View indicator
) {
        super(bindingComponent, root, 0);
        this.label = label;
        this.indicator = indicator;
    }
}
