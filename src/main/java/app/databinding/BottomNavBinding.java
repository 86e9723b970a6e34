/*
 * Gives typed access to a screen with a bottom navigation bar, a ViewPager2, a permission prompt
 * and two plain overlay views, all fixed at construction for the life of the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldero.cleaner.app.cusview.PermissionPromptView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNav;
    @NonNull
    public final PermissionPromptView cleanerView;
    @NonNull
    public final ViewPager2 mainPager;
    @NonNull
    public final View scrimView;
    @NonNull
    public final View shadowView;

    /**
     * The component comes first here, and the five views are copied straight into their final
     * fields; the 0 reserves no observable field slots in the base class.
     */
    public BottomNavBinding(Object component, View root, BottomNavigationView bottomNavigationView, PermissionPromptView cleanerPrompt, View scrimView, View shadowView, ViewPager2 mainPager) {
        super(component, root, 0);
        this.bottomNav = bottomNavigationView;
        this.cleanerView = cleanerPrompt;
        this.scrimView = scrimView;
        this.shadowView = shadowView;
        this.mainPager = mainPager;
    }
}
