/*
 * Gives typed access to a list page: a RecyclerView inside a ConstraintLayout section, with a
 * divider, an arrow image and header, empty and footer texts, all fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPageBinding extends ViewDataBinding {
    @NonNull
    public final  ImageView arrowView;
    @NonNull
    public final  TextView emptyText;
    @NonNull
    public final  TextView footerText;
    @NonNull
    public final  TextView headerText;
    @NonNull
    public final  RecyclerView recycleList;
    @NonNull
    public final  ConstraintLayout sectionLayout;
    @NonNull
    public final  View topDivider;

    /**
     * The order is divider, header text, arrow, section, list, empty text, footer text, so the two
     * trailing text views go to emptyText and footerText in that order; no observable fields are
     * tracked.
     */
    public ListPageBinding(Object component, View root, View view, TextView textView, ImageView imageView, ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView2, TextView textView3) {
        super(component, root, 0);
        this.topDivider = view;
        this.headerText = textView;
        this.arrowView = imageView;
        this.sectionLayout = constraintLayout;
        this.recycleList = recyclerView;
        this.emptyText = textView2;
        this.footerText = textView3;
    }
}
