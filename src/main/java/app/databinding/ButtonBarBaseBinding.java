/*
 * Abstract data binding base that exposes a divider and two buttons as final fields, set once when
 * a subclass constructor passes in views it has already mapped.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBaseBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final Button positiveButton;

    public ButtonBarBaseBinding(@Nullable Object bindingComponent, @NonNull View root, View divider, Button negativeButton, Button positiveButton) {
        // The 0 means no observable fields, so a subclass can only mark the whole binding dirty.
        super(bindingComponent, root, 0);

        this.divider = divider;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

}
