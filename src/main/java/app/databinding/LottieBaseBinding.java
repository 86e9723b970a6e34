/*
 * Base binding that adds no view fields and passes 0 observable local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LottieBaseBinding extends ViewDataBinding {

    public LottieBaseBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
