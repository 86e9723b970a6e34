/*
 * Exposes five views of a scan progress layout: a frame container, a custom status view, a
 * progress bar, a divider and a message text. A subclass maps them and passes them in through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaldero.cleaner.app.cusview.ScanStatusView;

public abstract class FrameProgressBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ScanStatusView customView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final View divider;


    /**
     * Assigns each view exactly once. The 0 given to the base class means no observable fields
     * need listeners.
     */
    public FrameProgressBinding(Object _bindingComponent, View _root, FrameLayout frameLayout, ScanStatusView customView, ProgressBar progressBar, View divider, TextView messageText) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
        this.customView = customView;
        this.progressBar = progressBar;
        this.divider = divider;
        this.messageText = messageText;
    }
}
