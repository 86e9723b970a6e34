/*
 * Base binding whose only view field is a FrameLayout, assigned once by a subclass constructor,
 * with no observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameRoot;

    public FrameBaseBinding(Object obj, View view, FrameLayout frameRoot) {
        super(obj, view, 0);
        this.frameRoot = frameRoot;
    }
}
