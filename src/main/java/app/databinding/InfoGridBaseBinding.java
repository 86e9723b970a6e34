/*
 * Holds the header views of one group in the photo compress grid and offers inflate, which builds
 * the layout and returns its binding. The constructor sets each field once from views that the
 * concrete binding has located.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.butter.junk.cleaner.phone.R;

/**
 * Group header of the photo compress grid (layout ci).
 */
public abstract class InfoGridBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout headerBackground;

    @NonNull
    public final ImageView stateIcon;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View detailArea;

    @NonNull
    public final View divider;

    public InfoGridBaseBinding(Object bindingComponent, View root, ConstraintLayout headerBackground, ImageView stateIcon, TextView actionText, TextView countText, TextView nameText, View detailArea, View divider) {
        super(bindingComponent, root, 0);
        this.headerBackground = headerBackground;
        this.stateIcon = stateIcon;
        this.actionText = actionText;
        this.countText = countText;
        this.nameText = nameText;
        this.detailArea = detailArea;
        this.divider = divider;
    }

    @NonNull
    public static InfoGridBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the concrete binding class registered for R.layout.ci and returns
        // it typed as this base. attachToRoot follows LayoutInflater rules, so with a null root
        // the view stays detached. The null component means the default binding component is used.
        return DataBindingUtil.inflate(inflater, R.layout.ci, root, attachToRoot, null);
    }
}
