/*
 * Abstract binding base for a screen made of two included layouts (a toolbar and a footer), a
 * frame container, a ScanStatusView and a divider. A subclass maps the views and passes the child
 * bindings here as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldero.cleaner.app.cusview.ScanStatusView;

public abstract class ContentBaseBinding extends ViewDataBinding {

    @NonNull
    public final ScanStatusView listView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final LottieBaseBinding2 toolbarBinding;
    @NonNull
    public final FooterBinding footerBinding;

    public ContentBaseBinding(@Nullable Object bindingComponent, @NonNull View root, LottieBaseBinding2 toolbarBinding, FrameLayout container, ScanStatusView listView, FooterBinding footerBinding, View divider) {
        // The 2 counts the two included bindings as local fields, so the subclass's invalidate-all
        // flag takes the next bit, 0x4.
        super(bindingComponent, root, 2);

        this.toolbarBinding = toolbarBinding;
        this.container = container;
        this.listView = listView;
        this.footerBinding = footerBinding;
        this.divider = divider;
    }

}
