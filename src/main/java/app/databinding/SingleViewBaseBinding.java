/*
 * Base binding that keeps one view, dividerView, set once by a subclass, with no observable fields
 * tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBaseBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;

    public SingleViewBaseBinding(Object obj, View view, View dividerView) {
        super(obj, view, 0);
        this.dividerView = dividerView;
    }
}
