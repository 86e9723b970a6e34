/*
 * Holds the dialog layout's views as final fields, each set once by the constructor; the class is
 * abstract, so a subclass supplies the views and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the common dialog (layout bo), under the field names CommonDialog reads.
 */
public abstract class CommonDialogBinding extends ViewDataBinding {
    @NonNull
    public final View p;

    @NonNull
    public final TextView q;

    @NonNull
    public final TextView r;

    @NonNull
    public final View s;

    @NonNull
    public final View t;

    @NonNull
    public final View u;

    @NonNull
    public final TextView v;

    @NonNull
    public final TextView w;

    @NonNull
    public final TextView x;

    @NonNull
    public final TextView y;

    public CommonDialogBinding(Object bindingComponent, View root, View p, TextView q, TextView r, View s, View t, View u, TextView v, TextView w, TextView x, TextView y) {
        // The 0 is ViewDataBinding's count of local fields to observe, so this binding registers
        // no observable fields.
        super(bindingComponent, root, 0);
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
    }
}
