/*
 * Abstract binding base for a scroll layout with a title, a subtitle, a checkbox, an action
 * button, a frame, a NestedScrollView, a RecyclerView, separators, two view stubs and an included
 * footer binding. A subclass passes all views in through the constructor, and inflate creates the
 * binding from one layout resource through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.butter.junk.cleaner.phone.R;

public abstract class ScrollContentBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * ViewStubProxy wraps a ViewStub that is inflated only when needed, so the proxy exists even
     * before its view does.
     */
    @NonNull
    public final ViewStubProxy startHelper;
    @NonNull
    public final ViewStubProxy endHelper;
    @NonNull
    public final View divider;
    @NonNull
    public final CheckBox checkBox;
    /**
     * An included layout's binding, not a view; it is the one local field counted in the
     * constructor.
     */
    @NonNull
    public final CustomViewBaseBinding footerBinding;

    public ScrollContentBaseBinding(@Nullable Object bindingComponent, @NonNull View root, View divider, CheckBox checkBox, TextView titleText, Button actionButton, FrameLayout frame, NestedScrollView scrollView, RecyclerView recyclerView, View separator, TextView subtitleText, ViewStubProxy startHelper, ViewStubProxy endHelper, CustomViewBaseBinding footerBinding) {
        // The 1 reserves a field slot for the included footerBinding.
        super(bindingComponent, root, 1);

        this.divider = divider;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.frame = frame;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.separator = separator;
        this.subtitleText = subtitleText;
        this.startHelper = startHelper;
        this.endHelper = endHelper;
        this.footerBinding = footerBinding;
    }

    @NonNull
    public static ScrollContentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or binding component and does not attach the root, so the
        // caller must add binding.getRoot() to a view tree; the result is cast to this type, and
        // the cast fails if the layout makes a different binding class.
        return DataBindingUtil.inflate(inflater, R.layout.a5, null, false, null);
    }
}
