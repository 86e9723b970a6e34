/*
 * Base binding holding an InterceptAllLinearLayout, a RecyclerView and two TextViews, each
 * assigned once from a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldero.cleaner.app.cusview.InterceptAllLinearLayout;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {
    @NonNull
    public final InterceptAllLinearLayout cleanerView;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView summaryText;

    /**
     * The parameters follow field order, so a subclass passes the layout, then the list, then the
     * title and summary texts.
     */
    public RecyclerListBaseBinding(Object obj, View view, InterceptAllLinearLayout cleanerView
            , RecyclerView recyclerList, TextView titleText, TextView summaryText) {
        super(obj, view, 0);
        this.cleanerView = cleanerView;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
        this.summaryText = summaryText;
    }
}
