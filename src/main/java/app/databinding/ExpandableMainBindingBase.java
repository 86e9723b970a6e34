/*
 * Holds the views of a screen built from three included layouts, an expandable group list and a
 * bottom bar with a divider, a cancel button and a select button. A concrete binding maps the
 * inflated views and passes them to the constructor, which only stores them. Callers reach each
 * view through the public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the photo recycler screen (layout a9): three included layouts, the group list and its
 * select/cancel bar.
 */
public abstract class ExpandableMainBindingBase extends ViewDataBinding {
    @NonNull
    public final LottieBaseBinding2 containerLayout;

    @NonNull
    public final AnimationCardBinding resultCard;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final ExpandableListView list;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView selectButton;

    @NonNull
    public final LinearBinding headerLayout;

    public ExpandableMainBindingBase(Object bindingComponent, View root, LottieBaseBinding2 containerLayout, AnimationCardBinding resultCard, LinearLayout bottomBar, ExpandableListView list, View divider, TextView cancelButton, TextView selectButton, LinearBinding headerLayout) {
        // The 3 reserves three slots for observed local fields, so a subclass can watch up to
        // three observable values.
        super(bindingComponent, root, 3);
        this.containerLayout = containerLayout;
        this.resultCard = resultCard;
        this.bottomBar = bottomBar;
        this.list = list;
        this.divider = divider;
        this.cancelButton = cancelButton;
        this.selectButton = selectButton;
        this.headerLayout = headerLayout;
    }
}
