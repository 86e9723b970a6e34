/*
 * Abstract binding base that holds a title text, a subtitle text and an included binding, set once
 * by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LottieBaseBinding includedBinding;

    public TextPairBaseBinding(@Nullable Object bindingComponent, @NonNull View root, TextView titleText, TextView subtitleText, LottieBaseBinding includedBinding) {
        // The 1 counts the included binding as a local field, so the subclass's invalidate-all bit
        // is 0x2.
        super(bindingComponent, root, 1);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.includedBinding = includedBinding;
    }

}
