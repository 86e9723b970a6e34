package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Footer of the repeat-file screen (layout d5, included by ah): the list area, the size button
 * and the select-all box.
 */
public abstract class FooterBinding extends ViewDataBinding {
    @NonNull
    public final com.zaldero.cleaner.app.cusview.ProgressRingView progressRing;

    @NonNull
    public final TextView sizeLabel;

    @NonNull
    public final View selectAll;

    public FooterBinding(Object bindingComponent, View root, com.zaldero.cleaner.app.cusview.ProgressRingView progressRing, TextView sizeLabel, View selectAll) {
        super(bindingComponent, root, 0);
        this.progressRing = progressRing;
        this.sizeLabel = sizeLabel;
        this.selectAll = selectAll;
    }
}
