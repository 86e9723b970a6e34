/*
 * Holds a tabbed pager layout's two included bindings, an overlay view and a ViewPager2, all fixed
 * at construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class TabPagerBinding2 extends ViewDataBinding {
    @NonNull
    public final AnimationCardBinding headerInclude;
    @NonNull
    public final View overlayView;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final LottieBaseBinding2 toolbarInclude;

    public TabPagerBinding2(Object component, View root, LottieBaseBinding2 toolbar, AnimationCardBinding header, View view, ViewPager2 viewPager2) {
        // The 2 reserves two local observable field slots in the base class, where the sibling
        // bindings pass 0.
        super(component, root, 2);
        this.toolbarInclude = toolbar;
        this.headerInclude = header;
        this.overlayView = view;
        this.pager = viewPager2;
    }
}
